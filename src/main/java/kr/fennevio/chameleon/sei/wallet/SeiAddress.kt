/*
 * Makes a Sei account address from the RIPEMD-160 of the SHA-256 of the public key, with the sei
 * prefix.
 */
package kr.fennevio.chameleon.sei.wallet

import kr.fennevio.chameleon.core.wallet.Bech32Address
import kr.fennevio.chameleon.sei.key.SeiPublicKey
import org.bitcoinj.core.Utils

public object SeiAddress {

    public fun createAccountAddress(publicKey: SeiPublicKey): Bech32Address =
        Bech32Address("sei", Utils.sha256hash160(publicKey.data))
}
