// Stand-in for Gson's @SerializedName under the name the data classes use: it hands on to it.
package json

typealias JsonName = com.google.gson.annotations.SerializedName
