/*
 * Key contracts: a private key signs asynchronously and derives the public key that verifies its
 * signatures.
 */
package kr.fennevio.chameleon.core.key

import kotlinx.coroutines.Deferred

interface Signer {
    fun sign(message: ByteArray): Deferred<ByteArray>
}

interface Verifier {
    fun verify(message: ByteArray, signature: ByteArray): Boolean
}

interface PrivateKey : Signer {
    fun createPublicKey(): PublicKey
}

interface PublicKey : Verifier
