// Kotlin's function types under their obfuscated names.
package w6

typealias a_2 = () -> Any

typealias l_2 = (Boolean) -> Unit
