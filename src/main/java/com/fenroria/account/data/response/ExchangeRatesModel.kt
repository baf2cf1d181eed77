/*
 * Maps one JSON object of exchange rates, keyed by uppercase three-letter currency codes, onto a
 * fixed set of String properties through Gson. Each rate stays as the text the server sent;
 * nothing here parses, rounds or validates it, so callers must convert it to a number themselves.
 * A code missing from the JSON leaves its property as an empty string, and a key in the JSON with
 * no matching property is ignored.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExchangeRatesModel {

  @SerializedName("AED")
  @Expose
  var aed: String = ""

  @SerializedName("AUD")
  @Expose
  var aud: String = ""

  @SerializedName("BDT")
  @Expose
  var bdt: String = ""

  @SerializedName("BHD")
  @Expose
  var bhd: String = ""

  @SerializedName("BND")
  @Expose
  var bnd: String = ""

  @SerializedName("CAD")
  @Expose
  var cad: String = ""

  @SerializedName("CHF")
  @Expose
  var chf: String = ""

  /**
   * CNH and CNY are read from two separate keys and kept apart; neither value is derived from the
   * other.
   */
  @SerializedName("CNH")
  @Expose
  var cnh: String = ""

  @SerializedName("CNY")
  @Expose
  var cny: String = ""

  @SerializedName("CZK")
  @Expose
  var czk: String = ""

  @SerializedName("DKK")
  @Expose
  var dkk: String = ""

  @SerializedName("EGP")
  @Expose
  var egp: String = ""

  @SerializedName("EUR")
  @Expose
  var eur: String = ""

  @SerializedName("GBP")
  @Expose
  var gbp: String = ""

  @SerializedName("HKD")
  @Expose
  var hkd: String = ""

  @SerializedName("HUF")
  @Expose
  var huf: String = ""

  @SerializedName("IDR")
  @Expose
  var idr: String = ""

  @SerializedName("ILS")
  @Expose
  var ils: String = ""

  @SerializedName("INR")
  @Expose
  var inr: String = ""

  @SerializedName("IQD")
  @Expose
  var iqd: String = ""

  @SerializedName("JOD")
  @Expose
  var jod: String = ""

  @SerializedName("JPY")
  @Expose
  var jpy: String = ""

  @SerializedName("KES")
  @Expose
  var kes: String = ""

  @SerializedName("KHR")
  @Expose
  var khr: String = ""

  @SerializedName("KRW")
  @Expose
  var krw: String = ""

  @SerializedName("KWD")
  @Expose
  var kwd: String = ""

  @SerializedName("LAK")
  @Expose
  var lak: String = ""

  @SerializedName("LKR")
  @Expose
  var lkr: String = ""

  @SerializedName("MMK")
  @Expose
  var mmk: String = ""

  @SerializedName("MVR")
  @Expose
  var mvr: String = ""

  @SerializedName("MXN")
  @Expose
  var mxn: String = ""

  @SerializedName("MYR")
  @Expose
  var myr: String = ""

  @SerializedName("NOK")
  @Expose
  var nok: String = ""

  @SerializedName("NPR")
  @Expose
  var npr: String = ""

  @SerializedName("NZD")
  @Expose
  var nzd: String = ""

  @SerializedName("OMR")
  @Expose
  var omr: String = ""

  @SerializedName("PGK")
  @Expose
  var pgk: String = ""

  @SerializedName("PHP")
  @Expose
  var php: String = ""

  @SerializedName("PKR")
  @Expose
  var pkr: String = ""

  @SerializedName("PLN")
  @Expose
  var pln: String = ""

  @SerializedName("QAR")
  @Expose
  var qar: String = ""

  @SerializedName("RUB")
  @Expose
  var rub: String = ""

  @SerializedName("SAR")
  @Expose
  var sar: String = ""

  @SerializedName("SEK")
  @Expose
  var sek: String = ""

  @SerializedName("SGD")
  @Expose
  var sgd: String = ""

  @SerializedName("TWD")
  @Expose
  var twd: String = ""

  @SerializedName("USD")
  @Expose
  var usd: String = ""

  @SerializedName("VND")
  @Expose
  var vnd: String = ""

  @SerializedName("ZAR")
  @Expose
  var zar: String = ""
}
