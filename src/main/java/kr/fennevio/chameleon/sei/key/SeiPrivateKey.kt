/*
 * Signs with a secp256k1 key through bitcoinj and exposes its public key for verification.
 */
package kr.fennevio.chameleon.sei.key

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kr.fennevio.chameleon.core.key.PrivateKey
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.Utils

public open class SeiPrivateKey(data: ByteArray) : PrivateKey {

    private val key = ECKey.fromPrivate(data)

    override fun createPublicKey(): SeiPublicKey = SeiPublicKey(key.pubKey)

    /**
     * Signs the SHA-256 of the message and returns r then s, each as 32 big-endian bytes, in an
     * already-completed Deferred.
     */
    override fun sign(message: ByteArray): Deferred<ByteArray> = key.sign(Sha256Hash.of(message)).let {
        CompletableDeferred(Utils.bigIntegerToBytes(it.r, 32) + Utils.bigIntegerToBytes(it.s, 32))
    }
}
