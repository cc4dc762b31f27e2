/*
 * Holds an address as raw bytes and renders it as 0x-prefixed hex text. The serializer writes that
 * text and reads it back through the String constructor, which strips an optional 0x prefix in
 * either letter case before decoding.
 */
package kr.fennevio.chameleon.core.wallet

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kr.fennevio.common.encoder.Hex
import kr.fennevio.common.encoder.decode
import kr.fennevio.common.encoder.encode

@Serializable(with = HexAddress.Serializer::class)
@JvmInline
value class HexAddress(override val data: ByteArray) : Address {

    // Accepts hex text with or without a "0x" prefix
    constructor(text: String) : this(
        if (text.startsWith("0x", true)) {
            // substring(2) drops just the two prefix characters, so "0xAB" is decoded from "AB".
            text.substring(2).decode(Hex)
        } else {
            text.decode(Hex)
        }
    )

    /**
     * The prefix is always added, so text parsed without it gains "0x" when written back out.
     */
    override val text: String
        get() = "0x${data.encode(Hex)}"

    object Serializer : KSerializer<HexAddress> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("HexAddress", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: HexAddress) {
            encoder.encodeString(value.text)
        }

        override fun deserialize(decoder: Decoder): HexAddress =
            HexAddress(decoder.decodeString())

    }
}
