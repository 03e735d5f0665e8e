/*
 * Resolves the user's country code from telephony data, falling back to the locale, and keeps a
 * fixed list of uppercase two-letter country codes.
 */
package app.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object CountryUtils {
  /**
   * The entries are uppercase, matching the uppercased result of getSimOrNetworkCountry, so a
   * result can be checked against this list directly.
   */
  val countryCodes = listOf(
    "IR",
    "IN",
    "CD",
    "ZA",
    "ET",
    "MZ",
    "NG",
    "AO",
    "EG",
    "TM",
    "CI",
    "UZ",
    "TZ",
    "IQ",
    "KE",
    "MA",
    "RU",
    "DZ",
    "AF",
    "UG",
    "TJ",
    "CU",
    "PK",
    "VE",
    "GH",
    "CM",
    "MW",
    "TG",
    "MG",
    "BF",
    "BI",
    "BJ",
    "BW",
    "CF",
    "CG",
    "DJ",
    "ER",
    "GA",
    "GM",
    "GN",
    "GQ",
    "GW",
    "LR",
    "LS",
    "LY",
    "ML",
    "MR",
    "MU",
    "NA",
    "NE",
    "RW",
    "SC",
    "SD",
    "SL",
    "SN",
    "SO",
    "SS",
    "ST",
    "SZ",
    "TD",
    "TN",
    "ZM",
    "ZW",
    "BD",
    "NP",
    "LK",
    "BT",
    "MM",
    "KH",
    "LA",
    "PH",
    "VN",
    "KG",
    "MN",
    "KZ",
  )

  fun getSimOrNetworkCountry(context: Context): String {
    val telephonyManager =
      context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val simCountry = telephonyManager.simCountryIso?.uppercase() ?: ""
    val networkCountry = telephonyManager.networkCountryIso?.uppercase() ?: ""

    // The first non-empty value wins: a SIM value of "" and a network value of "ng" give "NG". If
    // both are empty, the default locale's country is used, and that may itself be empty.
    return simCountry.takeIf { it.isNotEmpty() }
      ?: networkCountry.takeIf { it.isNotEmpty() }
      ?: Locale.getDefault().country.uppercase()
  }
}
