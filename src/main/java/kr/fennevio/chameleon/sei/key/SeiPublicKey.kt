/*
 * Verifies 64-byte r‖s signatures against a public key, hashing the message with SHA-256 as the
 * signer does.
 */
package kr.fennevio.chameleon.sei.key

import java.math.BigInteger
import kr.fennevio.chameleon.core.key.PublicKey
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Sha256Hash

public class SeiPublicKey(public val data: ByteArray) : PublicKey {

    override fun verify(message: ByteArray, signature: ByteArray): Boolean {
        // Reads r and s as unsigned; copyOfRange throws on signatures shorter than 64 bytes.
        val rs = ECKey.ECDSASignature(BigInteger(1, signature.copyOf(32)), BigInteger(1, signature.copyOfRange(32, 64)))
        return ECKey.verify(Sha256Hash.hash(message), rs, data)
    }
}
