/*
 * Checks the stub server's quote endpoints over plain HTTP, without the app. call() sends a GET,
 * or a form POST when a body is given, and returns the status and text. data() parses that text
 * and takes its "data" member, and timeline() turns that into a list of objects. Expected values
 * come from QuoteTest.Data, which reads the same data files the server reads. A server is started
 * per test and stopped after it.
 */
package com.meltatra.stockradars

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The rules the stub server's quote answers rest on: which timeline items a filter, a symbol, a
 * start time and a page select; upcoming flags only after the trade date; time frames only
 * within the history; the daily chart file of a stock or an index, and none for an unknown name.
 */
class QuoteServerTest {
    /**
     * Port 0 lets the system pick a free port; baseUrl() carries whichever was chosen.
     */
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun call(path: String, form: String? = null): Pair<Int, String> {
        // Every path sits under the same API prefix, so tests pass only the part after the
        // version.
        val c = URL(server.baseUrl() + "api.example/radars/v8.0/" + path).openConnection() as HttpURLConnection
        // Setting doOutput and writing the body makes the request a POST; without a form it stays
        // a GET.
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        // Statuses of 400 and up carry their body on the error stream, and reading inputStream
        // there would throw; a missing error stream gives an empty body.
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.use { it.readBytes().decodeToString() }.orEmpty()
        return c.responseCode to body
    }

    /**
     * Throws if the body is not a JSON object, so it is only used on paths expected to answer with
     * data.
     */
    private fun data(path: String, form: String? = null) = JsonParser.parseString(call(path, form).second).asJsonObject["data"]

    private fun timeline(form: String): List<JsonObject> =
        (data("timeline/get_selected_timeline", form) as JsonArray).map { it.asJsonObject }

    @Test
    fun timelineSelectsBySymbolFilterStartAndPage() {
        val all = timeline("page=0&filter=all&type=main&symbol=&start=")
        assertEquals(setOf("NEWS", "flag_effect", "investor_type"), all.map { it["type"].asString }.toSet())
        // Items come newest first: the datadate strings must already be in descending order.
        assertEquals(all.map { it["datadate"].asString }.sortedDescending(), all.map { it["datadate"].asString })
        assertTrue(timeline("page=0&filter=flag_effect&type=main&symbol=&start=").all { it["type"].asString == "flag_effect" })
        // Market Stat: the trade date's value by investor type, the market total being what was bought
        val stat = timeline("page=0&filter=investor_type&type=main&symbol=&start=").single()
        // The total bought across all investor types in exchange.json must equal the item's
        // r_total.
        val buys = QuoteTest.Data.json("exchange.json").getAsJsonArray("investorTypes").sumOf { it.asJsonObject["buy"].asLong }
        assertEquals(buys, stat["r_total"].asLong)
        val ptt = timeline("page=0&filter=all&type=main&symbol=PTT&start=")
        assertEquals(listOf("PTT reports first-quarter results"), ptt.map { it["heading"].asString })
        // The datetime strings share one fixed-width layout, so comparing them as strings compares
        // them as times; only items after the start may be returned.
        assertTrue(timeline("page=0&filter=all&type=main&symbol=&start=2024-06-13 23:59:59").all { it["datadate"].asString > "2024-06-13 23:59:59" })
        // Every item fits in page 0, so page 1 is empty.
        assertTrue(timeline("page=1&filter=all&type=main&symbol=&start=").isEmpty())
    }

    @Test
    fun upcomingHoldsOnlyFlagsAfterTheTradeDate() {
        val pttep = data("timeline/upcoming/PTTEP") as JsonArray
        assertEquals(1, pttep.size())
        val xd = pttep[0].asJsonObject
        assertEquals("XD", xd["flag"].asString)
        assertEquals("4.25", xd["dividend per share"].asString)
        // Yield is the dividend over the price times 100 with two decimals: 4.25 / 152.0 × 100 =
        // 2.796..., so "2.80".
        assertEquals(String.format("%.2f", 4.25 / 152.0 * 100), xd["P_DVD_YIELD"].asString)
        // CPF's XD is on the trade date itself: past, so the timeline has it and upcoming doesn't
        assertEquals(0, (data("timeline/upcoming/CPF") as JsonArray).size())
        assertEquals(0, (data("timeline/upcoming/PTT") as JsonArray).size())
    }

    @Test
    fun timeFramesStartFromClosesWithinTheHistory() {
        val ptt = data("stock/timeframe/PTT").asJsonObject
        // The one-month frame's price is the close of the last history day on or before one month
        // before the trade date.
        val expected = QuoteTest.Data.closeOn("PTT", QuoteTest.Data.tradeDate.minusMonths(1))
        assertEquals(expected, ptt["R_price_1m"].asDouble, 1e-9)
        assertEquals(35.0, ptt["R_price_ipo"].asDouble, 1e-9)
        // The history doesn't reach three years back, so that key is absent rather than zero.
        assertFalse(ptt.has("R_price_3y"))
        // An unknown symbol gets an empty object, not an error status.
        assertEquals(0, data("stock/timeframe/NOSUCH").asJsonObject.size())
    }

    @Test
    fun dailyChartFileOfAStockOrIndexAndNoneForAnUnknownName() {
        val (status, body) = call("stocksymbol/biggraph/SET.txt")
        assertEquals(200, status)
        val lines = body.trim().lines()
        // One line per history day of ".SET", plus the trade date's own line.
        assertEquals(QuoteTest.Data.history(".SET").size + 1, lines.size)
        // The last line is the trade date followed by fixed prices; whatever follows the last
        // comma is not checked.
        assertTrue(lines.last().startsWith(QuoteTest.Data.tradeDate.toString() + ",1304.10,1315.20,1301.33,1310.57,"))
        assertEquals(404, call("stocksymbol/biggraph/NOSUCH.txt").first)
    }
}
