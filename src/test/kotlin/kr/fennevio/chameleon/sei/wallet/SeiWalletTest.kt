/*
 * Checks mnemonic restoration, random wallet creation and signing with wallets built from keys,
 * from a public key alone or from an address alone.
 */
package kr.fennevio.chameleon.sei.wallet

import kotlin.test.*
import kotlinx.coroutines.runBlocking
import kr.fennevio.chameleon.sei.key.SeiPrivateKey
import org.bitcoinj.crypto.MnemonicCode

class SeiWalletTest {

    @Test
    fun restoresTheKnownAddressAndCreatedWallets() = runBlocking {
        // Uses the standard all-abandon BIP-39 test phrase; destructuring keeps only the wallet.
        val (known) = SeiWallet.fromMnemonic("abandon ".repeat(11) + "about")
        assertEquals("sei19rl4cm2hmr8afy4kldpxz3fka4jguq0a3vute5", known.address.text)
        val (wallet, key) = SeiWallet.create()
        val words = key.mnemonic.text
        // check fails on an invalid checksum or a word outside the list, and the size assert
        // confirms the 24-word strength.
        MnemonicCode.INSTANCE.check(words.split(" ").also { assertEquals(24, it.size) })
        // Fresh entropy on each call makes two created phrases differ.
        assertNotEquals(words, SeiWallet.create().second.mnemonic.text)
        assertEquals(wallet.address, SeiWallet.fromMnemonic(words).first.address)
        // A password changes the seed and so the derived address.
        assertNotEquals(wallet.address, SeiWallet.fromMnemonic(words, password = "x").first.address)
    }

    @Test
    fun walletsFromKeysSignLowSAndVerifyOnlyTheSignedMessage() = runBlocking {
        // A fixed 32-byte private key makes addresses and signatures repeatable.
        val privateKey = ByteArray(32) { 7 }
        val publicKey = SeiPrivateKey(privateKey).createPublicKey()
        val wallet = SeiWallet(publicKey.data, privateKey)
        val watchOnly = SeiWallet(publicKey)
        assertEquals(SeiWallet(SeiPrivateKey(privateKey)).address, wallet.address)
        // A wallet built from the public key has no private key, so signing throws.
        assertFailsWith<IllegalStateException> { watchOnly.sign(byteArrayOf()) }
        // A wallet built from an address alone holds no public key, so verifying throws.
        assertFailsWith<IllegalStateException> { SeiWallet(wallet.address).verify(byteArrayOf(), ByteArray(64)) }
        repeat(8) {
            val signature = wallet.sign(byteArrayOf(it.toByte())).await()
            // A low s lies below half the curve order, so its leading byte has the top bit clear
            // and reads as a non-negative signed byte.
            assertTrue(signature.size == 64 && signature[32] >= 0) // low-S
            assertTrue(watchOnly.verify(byteArrayOf(it.toByte()), signature))
            // The same signature must fail for a different message.
            assertFalse(watchOnly.verify(byteArrayOf(-1), signature))
        }
    }
}
