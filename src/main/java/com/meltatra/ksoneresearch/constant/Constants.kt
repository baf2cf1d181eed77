/*
 * Keeps the research portal address and pairs of Locale.US SimpleDateFormat objects, each pair a
 * source pattern and a target pattern. The base address goes through the core Constants
 * server(...) call, and the paper endpoint is built on top of it.
 */
package com.meltatra.ksoneresearch.constant

import java.text.SimpleDateFormat
import java.util.Locale

class Constants {
	private val researchURLDev: String = "https://uat.research-portal.example/"
	private val researchURLProd: String = "https://research-portal.example/"

	/**
	 * Relative path with no leading slash, appended straight after the base address.
	 */
	private val researchPaperURLPathDev: String = "ks-research/api/v1/research/paper/"

	/** The research portal; the "stockradars.server" setting of the core Constants moves it with the other hosts. */
	fun getResearchUrl(): String {
		return com.fenroria.core.constant.Constants().server(researchURLProd)
	}

	fun getResearchPaperUrl(): String {
		// Because the path does not start with a slash, the value from getResearchUrl must end
		// with one.
		return getResearchUrl() + researchPaperURLPathDev
	}

	/**
	 * SimpleDateFormat keeps mutable state, so each Constants instance owns its own copies.
	 */
	val researchSectionSourceDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
	val researchSectionTargetDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)

	/**
	 * The quoted 'T' and 'Z' are matched as literal text, not as a time zone.
	 */
	val researchContentSourceDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
	val researchContentTargetDateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US)

	val researchSourceTimeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
	val researchTargetTimeFormat = SimpleDateFormat("HH:mm", Locale.US)
}
