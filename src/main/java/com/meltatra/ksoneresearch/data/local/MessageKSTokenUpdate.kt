/*
 * Carries one replacement token string as a mutable message object.
 */
package com.meltatra.ksoneresearch.data.local

class MessageKSTokenUpdate(var ksToken:String)
