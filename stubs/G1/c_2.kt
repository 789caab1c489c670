// Stand-in for a request's retry policy under its obfuscated name: the number of retries it allows.
package G1

class c_2(@JvmField val a: Int)
