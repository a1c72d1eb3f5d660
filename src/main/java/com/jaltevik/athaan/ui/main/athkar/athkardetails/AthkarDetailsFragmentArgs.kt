/*
 * Holds the two navigation arguments of the athkar details screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "athkar" and "randomTheker". athkar is a required
 * MainTheker and randomTheker is a nullable Theker. The writers choose the Parcelable or
 * Serializable form by checking at runtime which interface each model class implements, and the
 * readers make the same check before casting back. Both readers need both keys to be present, but
 * only a null athkar is rejected. If a model class implements neither interface, every conversion
 * throws UnsupportedOperationException.
 */
package com.jaltevik.athaan.ui.main.athkar.athkardetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaltevik.athaan.data.model.athkar.MainTheker
import com.jaltevik.athaan.data.model.athkar.Theker
import java.io.Serializable

data class AthkarDetailsFragmentArgs(
    val athkar: MainTheker,
    val randomTheker: Theker?
) : NavArgs {
    /**
     * Both keys are always written, even when randomTheker is null, so the containsKey check in
     * fromBundle still passes. Leaving out a null put would make that read throw "missing" instead
     * of giving back null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MainTheker::class.java)) {
            result.putParcelable("athkar", this.athkar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainTheker::class.java)) {
            result.putSerializable("athkar", this.athkar as Serializable)
        } else {
            throw UnsupportedOperationException(MainTheker::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Theker::class.java)) {
            // The nullable cast lets a null randomTheker be stored as a present key with a null
            // value.
            result.putParcelable("randomTheker", this.randomTheker as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Theker::class.java)) {
            result.putSerializable("randomTheker", this.randomTheker as Serializable?)
        } else {
            throw UnsupportedOperationException(Theker::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same rules as toBundle, so the result can be read back by fromSavedStateHandle
     * with the same keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MainTheker::class.java)) {
            result.set("athkar", this.athkar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainTheker::class.java)) {
            result.set("athkar", this.athkar as Serializable)
        } else {
            throw UnsupportedOperationException(MainTheker::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Theker::class.java)) {
            result.set("randomTheker", this.randomTheker as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Theker::class.java)) {
            result.set("randomTheker", this.randomTheker as Serializable?)
        } else {
            throw UnsupportedOperationException(Theker::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AthkarDetailsFragmentArgs {
            // The bundle needs the app's class loader before it is read, so that it can rebuild
            // the app's own Parcelable model classes; with the default loader those classes may
            // not be found.
            bundle.classLoader = AthkarDetailsFragmentArgs::class.java.classLoader
            val __athkar : MainTheker?
            if (bundle.containsKey("athkar")) {
                if (Parcelable::class.java.isAssignableFrom(MainTheker::class.java) ||
                        Serializable::class.java.isAssignableFrom(MainTheker::class.java)) {
                    // The untyped get is cast to a nullable type so that a stored null gets
                    // through here and is reported by the explicit check below rather than as a
                    // cast failure.
                    __athkar = bundle.get("athkar") as MainTheker?
                } else {
                    throw UnsupportedOperationException(MainTheker::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__athkar == null) {
                    throw IllegalArgumentException("Argument \"athkar\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Absence and a null value are told apart: a missing key throws here, while a key
                // holding null throws in the check above.
                throw IllegalArgumentException("Required argument \"athkar\" is missing and does not have an android:defaultValue")
            }
            val __randomTheker : Theker?
            if (bundle.containsKey("randomTheker")) {
                if (Parcelable::class.java.isAssignableFrom(Theker::class.java) ||
                        Serializable::class.java.isAssignableFrom(Theker::class.java)) {
                    // Unlike athkar, a null randomTheker is accepted as it is; only a missing key
                    // is an error.
                    __randomTheker = bundle.get("randomTheker") as Theker?
                } else {
                    throw UnsupportedOperationException(Theker::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"randomTheker\" is missing and does not have an android:defaultValue")
            }
            return AthkarDetailsFragmentArgs(__athkar, __randomTheker)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AthkarDetailsFragmentArgs {
            val __athkar : MainTheker?
            if (savedStateHandle.contains("athkar")) {
                if (Parcelable::class.java.isAssignableFrom(MainTheker::class.java) ||
                        Serializable::class.java.isAssignableFrom(MainTheker::class.java)) {
                    __athkar = savedStateHandle.get<MainTheker?>("athkar")
                } else {
                    throw UnsupportedOperationException(MainTheker::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__athkar == null) {
                    throw IllegalArgumentException("Argument \"athkar\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"athkar\" is missing and does not have an android:defaultValue")
            }
            val __randomTheker : Theker?
            if (savedStateHandle.contains("randomTheker")) {
                if (Parcelable::class.java.isAssignableFrom(Theker::class.java) ||
                        Serializable::class.java.isAssignableFrom(Theker::class.java)) {
                    __randomTheker = savedStateHandle.get<Theker?>("randomTheker")
                } else {
                    throw UnsupportedOperationException(Theker::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"randomTheker\" is missing and does not have an android:defaultValue")
            }
            return AthkarDetailsFragmentArgs(__athkar, __randomTheker)
        }
    }
}
