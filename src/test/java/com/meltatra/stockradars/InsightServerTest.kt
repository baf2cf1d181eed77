/*
 * Starts the stub server on its own and checks its fundamental, market, special-trade, shareholder
 * and statement endpoints against figures worked out again from QuoteTest.Data and
 * InsightTest.Data. call sends an optional JSON body and headers and returns the status with the
 * body, reading the error stream for statuses of 400 and up. get, data and rows peel the
 * fundamental API's path prefix, the "data" field and the row objects in turn. Token-guarded
 * endpoints are checked first without a token for 401, then with one from a form sign-in. Each
 * test gets a fresh server, stopped afterwards.
 */
package com.meltatra.stockradars

import com.google.gson.JsonElement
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
import java.time.LocalDate

/**
 * The rules the stub server's fundamental answers rest on: ratios over the last four quarters,
 * a sector's rows and a loss's P/E, peers by sector then industry, yearly sums and the quarter a
 * year back, the market-cap rank and its move, special trades within their days or range, holders
 * on each book-closing date and moves in and out of a stock, and the KS statements' pages.
 */
class InsightServerTest {
    /**
     * Port 0 lets the system pick a free port; every URL is built from baseUrl(), so the chosen
     * port is never needed.
     */
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun call(path: String, headers: Map<String, String> = emptyMap(), json: String? = null): Pair<Int, String> {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        // Headers are set before the body is written, since HttpURLConnection refuses new request
        // properties once it has connected.
        headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        // The error stream can be null, and orEmpty then gives an empty body.
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.use { it.readBytes().decodeToString() }.orEmpty()
        return c.responseCode to body
    }

    /**
     * The body is parsed as JSON whatever the status.
     */
    private fun get(call: String): JsonElement =
        JsonParser.parseString(call("api.example/fundamental/v8.0/index.php/$call").second)

    private fun data(call: String): JsonElement = get(call).asJsonObject["data"]

    private fun rows(call: String): List<JsonObject> = data(call).asJsonArray.map { it.asJsonObject }

    private fun two(v: Double) = String.format("%.2f", v)

    @Test
    fun ratiosComeFromTheLastFourQuartersAndALossHasNoPe() {
        // The server returns ratios as strings with two decimals, so the expected values go
        // through the same formatting.
        val ratios = data("ratio/get_ratio/SCC").asJsonObject
        val s = QuoteTest.Data.symbol("SCC")
        val ttm = InsightTest.Data.statements("SCC").takeLast(4)
        val revenue = ttm.sumOf { it["revenue"].asDouble }
        val last = ttm.last()
        val equity = last["totalAssets"].asDouble - last["totalLiabilities"].asDouble
        assertEquals(two(s["eps"].asDouble), ratios["R_EPS"].asString)
        // Gross margin over the last four quarters: revenue 200 and cost 150 give 50 / 200 × 100 =
        // "25.00".
        assertEquals(two((revenue - ttm.sumOf { it["costOfSales"].asDouble }) / revenue * 100), ratios["R_GPM"].asString)
        assertEquals(two(ttm.sumOf { it["netProfit"].asDouble } / equity * 100), ratios["R_ROE"].asString)
        assertEquals(two(last["totalLiabilities"].asDouble / equity), ratios["R_DE"].asString)
        // Here the sector mean P/E equals the symbol's own last price over EPS.
        assertEquals(two(s["last"].asDouble / s["eps"].asDouble), ratios["R_PE_SECTOR"].asString)
        // CPF lost money: no P/E, and its sector (FOOD, CPF alone) has no mean P/E
        val cpf = data("ratio/get_ratio/CPF").asJsonObject
        assertEquals("N/A", cpf["R_PE"].asString)
        assertEquals("0.00", cpf["R_PE_SECTOR"].asString)
        // An unknown symbol gets an empty array as its data, not an error status.
        assertEquals(0, data("ratio/get_ratio/NOSUCH").asJsonArray.size())
    }

    @Test
    fun sectorRowsAndPeersFollowTheSectorThenTheIndustry() {
        val energy = rows("Ratio/get_pe_sector/PTT/")
        // Largest market cap first
        assertEquals(listOf("PTT", "PTTEP", "GULF"), energy.map { it["N_symbol"].asString })
        assertEquals(two(43.5 / 1.35), energy[2]["R_PE"].asString)
        val food = rows("Ratio/get_pe_sector/CPF/").single()
        // A loss-making row is marked with PE_NA set to true.
        assertTrue(food["PE_NA"].asBoolean)
        assertEquals(listOf("BDMS", "SPA"), rows("Ratio/get_ratio_npm/BDMS/").map { it["N_symbol"].asString })
        // AOT is alone in its sector: its peers are its industry's (Services), largest first
        val peers = get("feature/peers/AOT").asJsonObject["data"].asJsonObject["peersList"].asJsonArray.map { it.asString }
        assertEquals(listOf("CPALL", "BDMS", "SPA"), peers)
        // Only the first peer is checked.
        assertEquals(listOf("SPA"), get("feature/peers/BDMS").asJsonObject["data"].asJsonObject["peersList"].asJsonArray.map { it.asString }.take(1))
    }

    @Test
    fun yearlyRowsSumTheirQuartersAndTheQuarterUpdateGoesAYearBack() {
        val statements = InsightTest.Data.statements("ADVANC")
        // The last path segment caps the yearly rows: 2 gives the two latest full years.
        val income = rows("financial/income/ADVANC/2")
        assertEquals(listOf("2022", "2023"), income.map { it["I_YEAR"].asString })
        val y2023 = statements.filter { it["year"].asInt == 2023 }
        // Statement figures are in millions and the server answers in baht with no decimals, hence
        // × 1e6 and %.0f.
        assertEquals(String.format("%.0f", y2023.sumOf { it["revenue"].asDouble } * 1e6), income[1]["R_REVENUE"].asString)
        // 2024 has only its first quarter: no yearly row
        assertEquals(listOf("2021", "2022", "2023"), rows("financial/income/ADVANC/10").map { it["I_YEAR"].asString })
        val position = rows("financial/financial_position/ADVANC/10").last()
        // Balance items are not summed: the year's row takes its last quarter's liabilities.
        assertEquals(String.format("%.0f", y2023.last()["totalLiabilities"].asDouble * 1e6), position["R_TOTAL_LIABILITIES"].asString)
        // The quarter update gives the latest quarter and the same quarter a year before.
        assertEquals(listOf("Q1/2024", "Q1/2023"), rows("Quarter/quarter_update/ADVANC").map { it["YEAR"].asString })
        // Statistics: this year and the two before, newest first; 2022's change from the data's 2021 close
        val stats = rows("financial/statistic/ADVANC")
        assertEquals(listOf("2024", "2023", "2022"), stats.map { it["I_YEAR"].asString })
        val closes = InsightTest.Data.company("ADVANC")["yearCloses"].asJsonObject
        // The price change is (close − previous close) / previous close × 100, e.g. from 200 to
        // 210 gives "5.00".
        assertEquals(two((closes["2022"].asDouble - closes["2021"].asDouble) / closes["2021"].asDouble * 100), stats[2]["P_PRICE_CHANGE"].asString)
    }

    @Test
    fun aWarrantsLogoNamesItsMarketAndUnderlyingAndAStocksNone() {
        val warrant = get("Business/company_logo/CPALL-W1").asJsonObject
        val cpall = get("Business/company_logo/CPALL").asJsonObject
        assertEquals("Warrants", warrant["detail_list"].asString)
        assertEquals("CPALL", warrant["underlying"].asString)
        assertEquals(cpall["sector_id"], warrant["sector_id"])
        // A stock lists the indices it belongs to and has no underlying
        assertTrue(cpall["detail_list"].isJsonArray)
        assertFalse(cpall.has("underlying"))
    }

    @Test
    fun marketCapRankMovesAgainstThePreviousCloseAndAnUnknownSymbolHasNone() {
        fun rank(symbol: String) = JsonParser.parseString(call("api.example/radars/v8.0/marketoverview/market_cap_ranking/?symbol=$symbol").second).asJsonObject
        val symbols = QuoteTest.Data.symbols()
        // The rank is the 1-based place by market cap, price × listed shares, descending. The move
        // is the previous place minus the current one, so going from 5th to 3rd gives +2.
        fun place(symbol: String, price: String) = symbols.sortedByDescending { it[price].asDouble * it["listedShares"].asLong }
            .indexOfFirst { it["symbol"].asString == symbol } + 1
        for (symbol in listOf("PTT", "CPALL", "SPA")) {
            val row = rank(symbol)["list"].asJsonArray[0].asJsonObject
            assertEquals(place(symbol, "last"), row["ranking"].asInt)
            assertEquals(place(symbol, "prev") - place(symbol, "last"), row["diff_ranking"].asInt)
        }
        val unknown = rank("NOSUCH")
        assertEquals("", unknown["symbol"].asString)
        assertEquals(0, unknown["list"].asJsonArray.size())
    }

    @Test
    fun specialTradesKeepTheirDaysOrRangeAndAreValuedAtTheClose() {
        val nvdr = get("Special_trade/nvdr/PTT/5").asJsonObject["nvdr"].asJsonArray.map { it.asJsonObject }
        val days = nvdr.map { it["data_date"].asString }
        assertTrue(days.isNotEmpty())
        // Every day listed lies strictly after the date five days before the trade date.
        assertTrue(days.all { LocalDate.parse(it) > QuoteTest.Data.tradeDate.minusDays(5) })
        val first = nvdr.first()
        val bought = InsightTest.Data.company("PTT")["nvdr"].asJsonObject[first["data_date"].asString].asJsonArray[0].asLong
        // The buy value is the day's first number, the bought shares, times that day's close.
        assertEquals(two(bought * InsightTest.Data.closeOn("PTT", first["data_date"].asString)), first["value_buy"].asString)
        val range = get("Special_trade/shortsale_in_range/PTT/2024-06-10/2024-06-12").asJsonObject["shortsale"].asJsonArray
        // The range includes both its end days.
        assertEquals(listOf("2024-06-10", "2024-06-11", "2024-06-12"), range.map { it.asJsonObject["data_date"].asString })
        assertEquals(0, get("Special_trade/biglot_in_range/PTT/2025-01-01/2025-03-01").asJsonObject["biglot"].asJsonArray.size())
        // An unparseable date gives an empty list, not an error.
        assertEquals(0, get("Special_trade/nvdr_in_range/PTT/bad/2024-06-14").asJsonObject["nvdr"].asJsonArray.size())
    }

    @Test
    fun holdersOnEachBookClosingAndMovesInAndOutOfAStock() {
        val lists = data("Shareholder_and_management/major_shareholder/CPALL").asJsonArray.map { l -> l.asJsonArray.map { it.asJsonObject } }
        // Lists run from the newest book-closing date back.
        assertEquals(listOf("2024-03-08", "2023-09-05"), lists.map { it[0]["D_BOOK_CLOSED"].asString })
        // Mrs. Malee bought 5,000,000 CPALL on 2024-01-22: 55,000,000 before, 60,000,000 after
        fun malee(list: List<JsonObject>) = list.first { it["N_FULL_NAME"].asString == "Mrs. Malee Sirivadhana" }["Q_SHARE"].asLong
        assertEquals(60000000L, malee(lists[0]))
        assertEquals(55000000L, malee(lists[1]))
        // Within a list, holders are ordered by share count, largest first.
        assertTrue(lists[0].zipWithNext().all { (a, b) -> a["Q_SHARE"].asLong >= b["Q_SHARE"].asLong })
        // Only the directors' own filings (Form 59) are insider reports
        assertEquals(listOf("Mr. Somchai Sirivadhana"), rows("insider/insider_report/CPALL").map { it["local_name"].asString })

        val path = "api.example/topshareholder/v8.0/profile/get_shareholder_in_out_by_stock?symbol=PTT"
        // Without a token this endpoint answers 401.
        assertEquals(401, call(path).first)
        val signIn = URL(server.baseUrl() + "auth/sign_in").openConnection() as HttpURLConnection
        signIn.doOutput = true
        signIn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        signIn.outputStream.use { it.write("email=demo&password=demo1234".toByteArray()) }
        val token = JsonParser.parseString(signIn.inputStream.use { it.readBytes().decodeToString() }).asJsonObject["access_token"].asString
        val moves = JsonParser.parseString(call(path, mapOf("Token" to token)).second).asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("Mr. Wichai Boonmee" to "out"), moves.map { it["fullName"].asString to it["method"].asString })
        assertFalse(JsonParser.parseString(call(path.replace("PTT", "CPALL"), mapOf("Token" to token)).second).asJsonArray.any())
    }

    @Test
    fun ksStatementsArePagedNewestFirstAndFilteredByTheSymbolsAsked() {
        val url = "broker-b.example/k8s/financial-statement/get-financial-statement-image-list"
        // Without the bearer header the statement list answers 401.
        assertEquals(401, call(url, json = "{}").first)
        fun page(body: String) = JsonParser.parseString(call(url, mapOf("Authorization" to "Bearer ks"), body).second).asJsonObject
        val first = page("""{"symbol":[],"paging":{"pageNumber":1,"pageSize":5}}""")
        assertEquals(12 * 13, first["total"].asInt)
        val list = first["financial_statement_list"].asJsonArray.map { it.asJsonObject }
        assertEquals(5, list.size)
        // Newest first: the whole first page shares the latest date.
        assertTrue(list.all { it["date"].asString == "2024-05-15" })
        val cpall = page("""{"symbol":["CPALL"],"paging":{"pageNumber":2,"pageSize":5}}""")["financial_statement_list"].asJsonArray.map { it.asJsonObject }
        assertTrue(cpall.all { it["symbol"].asString == "CPALL" })
        // Page 2 of size 5 holds the filtered symbol's sixth to tenth statements, newest first.
        assertEquals(listOf("2023-02-14", "2022-11-14", "2022-08-14", "2022-05-15", "2022-02-14"), cpall.map { it["date"].asString })
        // A user without stocks asks for [""]: none
        assertEquals(0, page("""{"symbol":[""],"paging":{"pageNumber":1,"pageSize":5}}""")["total"].asInt)
        // Each item's url points back at the same stub server; removePrefix turns it into a path
        // for call.
        assertEquals(200, call(list[0]["url"].asString.removePrefix(server.baseUrl())).first)
    }
}
