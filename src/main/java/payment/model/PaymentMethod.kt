/*
 * Defines a sealed payment type whose shown variant, a bank account with a name and optional
 * email, implements Parcelable by hand.
 */
package payment.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 支付方式抽象基类
 */
sealed class PaymentMethod : Parcelable {

    /**
     * 银行账户支付方式
     */
    data class USBankAccount(
        val name: String,
        val email: String?
    ) : PaymentMethod() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<USBankAccount> = object : Parcelable.Creator<USBankAccount> {
                override fun newArray(size: Int): Array<USBankAccount?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): USBankAccount {
                    // Fields are read in the order writeToParcel writes them, name then email. The
                    // name is asserted non-null because it was written from a non-null field.
                    return USBankAccount(
                        name = parcel.readString()!!,
                        email = parcel.readString()
                    )
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(email)
        }
    }
}
