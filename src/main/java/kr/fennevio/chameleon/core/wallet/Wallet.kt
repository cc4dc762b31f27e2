/*
 * A wallet signs and verifies by delegating to its keys, so a wallet holding only a public key can
 * still verify signatures.
 */
package kr.fennevio.chameleon.core.wallet

import kotlinx.coroutines.Deferred
import kr.fennevio.chameleon.core.key.PrivateKey
import kr.fennevio.chameleon.core.key.PublicKey
import kr.fennevio.chameleon.core.key.Signer
import kr.fennevio.chameleon.core.key.Verifier

interface Wallet : Signer, Verifier {
    val address: Address
    val privateKey: PrivateKey?
    val publicKey: PublicKey?

    val verifier: Verifier? get() = publicKey

    val signer: Signer? get() = privateKey

    /**
     * checkNotNull throws IllegalStateException when the needed key is absent, instead of
     * returning false or an empty signature.
     */
    override fun verify(message: ByteArray, signature: ByteArray): Boolean = checkNotNull(verifier).verify(message, signature)

    override fun sign(message: ByteArray): Deferred<ByteArray> = checkNotNull(signer).sign(message)
}
