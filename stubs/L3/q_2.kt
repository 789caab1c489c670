// Gson's JsonSyntaxException under its obfuscated name.
package L3

typealias q_2 = com.google.gson.JsonSyntaxException
