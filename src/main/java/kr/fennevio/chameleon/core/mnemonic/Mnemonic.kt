/*
 * Wraps a space-joined mnemonic phrase and generates fresh ones from SecureRandom entropy.
 */
package kr.fennevio.chameleon.core.mnemonic

import java.security.SecureRandom
import org.bitcoinj.crypto.MnemonicCode

class Mnemonic(val text: String) {

    /**
     * Under BIP-39, 32 entropy bytes become 24 words.
     */
    enum class Strength(val bytes: Int) { WORD_24(32) }

    companion object {
        fun generate(strength: Strength): Mnemonic =
            Mnemonic(MnemonicCode.INSTANCE.toMnemonic(ByteArray(strength.bytes).also(SecureRandom()::nextBytes)).joinToString(" "))
    }
}
