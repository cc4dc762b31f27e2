/*
 * An address carries both its printable text and the raw bytes it stands for.
 */
package kr.fennevio.chameleon.core.wallet

interface Address {
    val text: String
    val data: ByteArray
}
