/*
 * Hex codec built on Kotlin's standard toHexString and hexToByteArray, producing lowercase digits
 * without a prefix.
 */
package kr.fennevio.common.encoder

object Hex : Encoder<ByteArray, String>, Decoder<String, ByteArray> {

    override fun encode(value: ByteArray): String = value.toHexString()

    override fun decode(value: String): ByteArray = value.hexToByteArray()
}
