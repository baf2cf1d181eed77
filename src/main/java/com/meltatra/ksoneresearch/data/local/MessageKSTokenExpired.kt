/*
 * Carries one mutable flag telling receivers whether the token expired.
 */
package com.meltatra.ksoneresearch.data.local

class MessageKSTokenExpired(var isExpired: Boolean)
