// Stand-ins for Volley's Cache.Entry (b_2) and ParseError (a_2) under their obfuscated names: the real classes.
package e1

typealias b_2 = com.android.volley.Cache.Entry

typealias a_2 = com.android.volley.ParseError
