/*
 * Pairs a Sei address with optional private and public keys, and builds such wallets from
 * mnemonics. Each secondary constructor feeds the primary one, computing the address from the
 * public key. The companion functions derive a SeiMnemonicKey and return it together with the
 * wallet built from it.
 */
package kr.fennevio.chameleon.sei.wallet

import kr.fennevio.chameleon.core.key.PrivateKey
import kr.fennevio.chameleon.core.key.PublicKey
import kr.fennevio.chameleon.core.mnemonic.Mnemonic
import kr.fennevio.chameleon.core.wallet.Address
import kr.fennevio.chameleon.core.wallet.Wallet
import kr.fennevio.chameleon.sei.key.SeiMnemonicKey
import kr.fennevio.chameleon.sei.key.SeiPrivateKey
import kr.fennevio.chameleon.sei.key.SeiPublicKey

/**
 * When no public key is passed, it is derived from the private key; with neither, the wallet holds
 * only an address.
 */
public class SeiWallet(
    override val address: Address,
    override val privateKey: PrivateKey? = null,
    override val publicKey: PublicKey? = privateKey?.createPublicKey(),
) : Wallet {

    /**
     * The address always comes from the public key here, never from the private key.
     */
    public constructor(publicKey: SeiPublicKey, privateKey: SeiPrivateKey? = null) : this(
        address = SeiAddress.createAccountAddress(publicKey),
        privateKey = privateKey,
        publicKey = publicKey,
    )

    public constructor(privateKey: SeiPrivateKey) : this(privateKey.createPublicKey(), privateKey)

    /**
     * Null private bytes leave the wallet without a private key.
     */
    public constructor(publicKey: ByteArray, privateKey: ByteArray? = null) : this(
        publicKey = SeiPublicKey(publicKey),
        privateKey = privateKey?.let { SeiPrivateKey(it) },
    )

    public companion object {

        // Called without a mnemonic, each call generates a fresh 24-word one, so two such calls
        // give different wallets.
        @JvmOverloads
        @JvmStatic
        public suspend fun create(
            mnemonic: Mnemonic = Mnemonic.generate(Mnemonic.Strength.WORD_24),
            coinType: Int = 118,
            account: Int = 0,
            change: Int = 0,
            index: Int = 0,
            password: String? = null,
        ): Pair<SeiWallet, SeiMnemonicKey> {
            val key = SeiMnemonicKey.from(mnemonic, coinType, account, change, index, password)

            // The same key object builds the wallet and is returned, so the caller keeps the
            // derived key.
            return SeiWallet(key) to key
        }

        @JvmOverloads
        @JvmStatic
        public suspend fun fromMnemonic(
            mnemonic: String,
            coinType: Int = 118,
            account: Int = 0,
            change: Int = 0,
            index: Int = 0,
            password: String? = null,
        ): Pair<SeiWallet, SeiMnemonicKey> {
            // Parses the phrase into a Mnemonic and passes the other arguments through to create
            // unchanged.
            return create(Mnemonic(mnemonic), coinType, account, change, index, password)
        }
    }
}
