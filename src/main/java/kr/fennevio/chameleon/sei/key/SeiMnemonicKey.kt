/*
 * Builds a Sei private key from a mnemonic through BIP-32 derivation and keeps the phrase
 * alongside it.
 */
package kr.fennevio.chameleon.sei.key

import kr.fennevio.chameleon.core.mnemonic.Mnemonic
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.MnemonicCode

public class SeiMnemonicKey(public val mnemonic: Mnemonic, data: ByteArray) : SeiPrivateKey(data) {

    public companion object {

        public fun from(mnemonic: Mnemonic, coinType: Int, account: Int, change: Int, index: Int, password: String?): SeiMnemonicKey {
            // A null password becomes the empty passphrase, so null and "" yield the same seed.
            val seed = MnemonicCode.toSeed(mnemonic.text.split(" "), password ?: "")
            // Gives m/44'/coinType'/account'/change/index; only the first three levels are
            // hardened.
            val path = listOf(44, coinType, account).map { it or ChildNumber.HARDENED_BIT } + change + index
            // The fold derives each child from its parent, starting at the master key.
            val key = path.fold(HDKeyDerivation.createMasterPrivateKey(seed), HDKeyDerivation::deriveChildKey)
            return SeiMnemonicKey(mnemonic, key.privKeyBytes)
        }
    }
}
