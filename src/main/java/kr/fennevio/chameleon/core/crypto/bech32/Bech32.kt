/*
 * Wraps bitcoinj's Bech32 codec and converts between 8-bit bytes and 5-bit words. encode expects
 * words, so raw bytes go through toWords first, and decode returns words that fromWords turns back
 * into bytes.
 */
package kr.fennevio.chameleon.core.crypto.bech32

import kr.fennevio.common.encoder.Decoder
import org.bitcoinj.core.Bech32.Encoding

object Bech32 : Decoder<String, Pair<String, ByteArray>> {

    fun encode(hrp: String, words: ByteArray): String = org.bitcoinj.core.Bech32.encode(Encoding.BECH32, hrp, words)

    override fun decode(value: String): Pair<String, ByteArray> = org.bitcoinj.core.Bech32.decode(value).let { it.hrp to it.data }

    fun toWords(bytes: ByteArray): ByteArray = regroup(bytes, 8, 5, true)

    fun fromWords(words: ByteArray): ByteArray = regroup(words, 5, 8, false)

    /**
     * Writes each value as a from-bit binary string, then cuts it into to-bit groups, zero-padding
     * or dropping a short tail: byte 0xff gives words 31 and 28, and those give 0xff back.
     */
    private fun regroup(input: ByteArray, from: Int, to: Int, pad: Boolean): ByteArray =
        input.joinToString("") { (it.toInt() and 0xff).toString(2).padStart(from, '0') }
            .chunked(to).filter { pad || it.length == to }
            .map { it.padEnd(to, '0').toInt(2).toByte() }
            .toByteArray()
}
