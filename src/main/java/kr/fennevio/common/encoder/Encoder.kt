/*
 * One-way conversion contracts, plus extensions that let any value call encode or decode on
 * itself.
 */
package kr.fennevio.common.encoder

interface Encoder<I, O> {
    fun encode(value: I): O
}

interface Decoder<I, O> {
    fun decode(value: I): O
}

fun <I, O> I.encode(encoder: Encoder<I, O>): O = encoder.encode(this)

fun <I, O> I.decode(decoder: Decoder<I, O>): O = decoder.decode(this)
