/*
 * Stores an address as Bech32 text; hrp and data decode that text again on every read.
 */
package kr.fennevio.chameleon.core.wallet

import kotlinx.serialization.Serializable
import kr.fennevio.chameleon.core.crypto.bech32.Bech32
import kr.fennevio.common.encoder.decode

@Serializable
@JvmInline
value class Bech32Address(override val text: String) : Address {

    /**
     * Bytes are regrouped into words before encoding, and data reverses that with fromWords.
     */
    constructor(hrp: String, data: ByteArray) : this(Bech32.encode(hrp, Bech32.toWords(data)))

    val hrp: String
        get() = text.decode(Bech32).first

    override val data: ByteArray
        get() = Bech32.fromWords(text.decode(Bech32).second)
}
