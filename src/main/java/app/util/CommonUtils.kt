/*
 * Gathers unrelated helpers: instance methods implement the interfaces CommonUtils declares, and
 * the companion holds static file, hashing, top-k, array-conversion and ad-debug-logging
 * utilities. The file helpers chain, since fileInDirectory goes through getOrCreateFile, which
 * goes through ensureDirectory. hashShingles and modPow reduce by the same modulus, and offerTopK
 * keeps a bounded PriorityQueue of aj110 entries. The two collection-to-array helpers share one
 * fill-and-grow loop, and toArray returns the shared EMPTY_ARRAY for empty input.
 */
package app.util

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import app.galranex.AdDebugLogClient
import app.crypto.SecretData
import app.util3.IoUtils
import app.shared.FlagRegistry
import app.shared.FlagSupplier
import com.google.android.gms.internal.ads.a8ajj00
import com.google.android.gms.internal.ads.aj110
import com.google.android.gms.internal.ads.ajua
import com.google.android.gms.internal.ads.au88jj0
import com.google.android.gms.internal.ads.h9
import com.google.android.gms.internal.ads.j8
import com.google.android.gms.internal.ads.ja08juuu
import com.google.android.gms.internal.ads.jaj1
import com.google.android.gms.internal.ads.jj8j
import com.google.android.gms.internal.ads.jjj18j
import com.google.android.gms.internal.ads.ju8u01j0
import com.google.android.gms.internal.ads.lh
import com.google.android.gms.internal.ads.ma
import com.google.android.gms.internal.ads.mg
import com.google.android.gms.internal.ads.o8
import com.google.android.gms.internal.ads.r8
import com.google.android.gms.internal.ads.ra
import com.google.android.gms.internal.ads.re
import com.google.android.gms.internal.ads.u0uj1u
import com.google.android.gms.internal.ads.u11au18_2
import com.google.android.gms.internal.ads.z9
import com.google.android.gms.internal.measurement.u8j18j11jj_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.security.GeneralSecurityException
import java.util.PriorityQueue

/**
 * The class has no instance fields, so its instances differ only in identity; each override stands
 * alone, and none calls another.
 */
class CommonUtils :  ErrorFallback, FlagSupplier, com.google.android.gms.internal.ads.j0aa8188au_2,
    ajua, jaj1, h9 {
    override fun j0aa8188au(): Any {
        // A new map is returned on every call, iterating in insertion order.
        return LinkedHashMap<Any?, Any?>()
    }

    override fun jau0a(o: Any?) {
        (o as jjj18j).uaj0()
    }

    /**
     * Every error maps to the empty string, whatever the exception.
     */
    override fun onError(o: Any?): Any {
        val e = o as Exception
        return ""
    }

    override fun readFlag(): Any {
        val entries = FlagRegistry.registered
        return u8j18j11jj_2.jujjj88.jj10ju_7().a8ju8ja()
    }

    @Throws(GeneralSecurityException::class)
    override fun uju0111u(serialization: ra): CryptoKey {

        val keySerialization = serialization as ma
        val converter: z9 = r8.jj10ju
        // The serialized key's type URL must name an XChaCha20Poly1305 key; any other URL is
        // rejected before any bytes are parsed.
        if (!keySerialization.jj10ju.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw IllegalArgumentException(
                "Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters"
            )
        }
        try {
            val key = re.u81(keySerialization.uaj0, mg.uaj0)
            // Only key version 0 is accepted; any other version fails with
            // GeneralSecurityException.
            if (key.jujjj88() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            return o8.u8081j81(
                r8.jj10ju(keySerialization.uaj1u0j),
                SecretData.wrap(key.j1008jj().u1()),
                keySerialization.aa010
            )
        } catch (e: lh) {
            // The caught parse failure is rethrown as GeneralSecurityException, so callers see
            // only the exception type the method declares.
            throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
        }
    }

    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun jj10ju(): Constructor<*> {
        // The class is looked up by name at runtime; ClassNotFoundException comes when it is
        // absent, and asSubclass throws ClassCastException when it is not assignable to the given
        // type.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(j8::class.java)
            .getConstructor()
    }

    companion object {

        @JvmStatic
        fun getOrCreateFile(file: File, subdirPath: String): File? {
            // A null or empty subdirectory name yields null, and nothing is created.
            if (TextUtils.isEmpty(subdirPath)) return null
            val dir = File(file, subdirPath)
            // With replaceFile false, a plain file already at this path is kept, and mkdirs'
            // result is not checked, so the returned File may not be a usable directory.
            ensureDirectory(dir, false)
            return dir
        }

        @JvmStatic
        fun ensureDirectory(file: File, replaceFile: Boolean) {
            // Only when replaceFile is true is a plain file removed, so that mkdirs can create a
            // directory in its place.
            if (replaceFile && file.exists() && !file.isDirectory) {
                file.delete()
            }
            if (!file.exists()) {
                // mkdirs also creates any missing parent directories.
                file.mkdirs()
            }
        }

        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            // A path that does not exist counts as already deleted.
            if (!file.exists()) return true
            var success = true
            // listFiles returns null for a non-directory or on an I/O error, and the loop is then
            // skipped.
            val files = file.listFiles()
            if (files != null) {
                for (f in files) {
                    // Every child is still attempted after one fails; once any child fails,
                    // success stays false.
                    success = if (f != null && deleteRecursively(f)) {
                        success
                    } else {
                        false
                    }
                }
            }
            // delete() runs before success is checked, so the directory's own deletion is always
            // tried; it fails if any child remains.
            return file.delete() && success
        }

        // Computes j^i modulo 1073807359 by repeated squaring (i >= 1).
        @JvmStatic
        fun modPow(i: Int, j: Long): Long =
            if (i == 1) {
                j
            } else {
                // For i = 5 and j = 2: modPow(2, 4) calls modPow(1, 16), which returns 16; even 2
                // multiplies by 1, giving 16; odd 5 then multiplies by 2, giving 32 = 2^5. Keeping
                // j below the modulus keeps j*j under 2^61 and within Long.
                modPow(i shr 1, j * j % 1073807359L) % 1073807359L * (if ((i and 1) == 0) 1L else j) % 1073807359L
            }

        @JvmStatic
        fun buildShingle(arrayOfStrings: Array<String>, start: Int, count: Int): String {
            // When start + count runs past the array, the error is logged and an empty string is
            // returned instead of throwing.
            if (arrayOfStrings.size < start + count) {
                ja08juuu.j0j801("Unable to construct shingle")
                return ""
            }
            val shingle = StringBuilder()
            // All tokens but the last get a trailing space, and the last is appended bare; ["a",
            // "b", "c", "d"] with start 1 and count 2 gives "b c".
            for (token in (start until start + count - 1)) {
                shingle.append(arrayOfStrings[token]).append(' ')
            }
            shingle.append(arrayOfStrings[start + count - 1])
            return shingle.toString()
        }

        @JvmStatic
        fun offerTopK(
            k: Int,
            hash: Long,
            shingle: String,
            frequency: Int,
            queue: PriorityQueue<aj110>
        ) {
            val meme = aj110(frequency, hash, shingle)
            // When the queue is full, a candidate is dropped if the head's uaj0 exceeds frequency
            // or the head's jj10ju exceeds hash.
            if (queue.size == k && (queue.peek().uaj0 > frequency ||
                        queue.peek().jj10ju > hash)
            ) {
                return  // No need to add to the queue
            }
            // Duplicates are judged by aj110's equals, so an equal entry is never added twice.
            if (queue.contains(meme)) {
                return  // Queue already contains the meme
            }
            queue.add(meme)
            // Over capacity: drop the head of the queue.
            if (queue.size > k) {
                // With k = 3 and three entries, the add makes four, and poll removes the head
                // under the queue's ordering, leaving three.
                queue.poll()
            }
        }

        // Polynomial hash over the first count shingles, modulo 1073807359.
        @JvmStatic
        fun hashShingles(shingles: Array<String>, count: Int): Long {
            // Adding Int.MAX_VALUE as a Long lifts every Int hash above Int.MIN_VALUE to zero or
            // more. For example, -1 becomes 2147483646, which reduces to 1073676287. shingles must
            // be non-empty and count no larger than its size.
            var acc = (ju8u01j0.jj10ju(shingles[0]).toLong() +
                    Int.MAX_VALUE) % 1073807359L
            // A count of 1 or less skips the loop, so the result depends only on the first
            // shingle.
            for (i in 1 until count) {
                val shingleHash = (ju8u01j0.jj10ju(shingles[i]).toLong() +
                        Int.MAX_VALUE) % 1073807359L
                // Horner's rule: two shingles with lifted hashes a and b give (a * 16785407 + b)
                // mod 1073807359. acc stays below 2^30 and the multiplier below 2^25, so the
                // product fits in a Long.
                acc = (acc * 16785407L % 1073807359L + shingleHash) % 1073807359L
            }
            return acc
        }

        @JvmStatic
        fun fileInDirectory(dirName: String, fileName: String, parentDir: File): File? {
            // A null or empty directory or file name yields null.
            if (TextUtils.isEmpty(dirName) || TextUtils.isEmpty(fileName)) {
                return null
            }
            // The directory is created as a side effect, but the file itself is not created.
            return File(getOrCreateFile(parentDir, dirName) , fileName)
        }

        @JvmStatic
        fun Collection<*>.toArray(): Array<Any?> {
            val size: Int = this.size
            if (size == 0) {
                // The shared zero-length array is safe to return because nothing can be stored in
                // it.
                return EMPTY_ARRAY
            }
            val iter: Iterator<Any?> = this.iterator()
            // A collection reporting a nonzero size but yielding no elements, such as one changed
            // after size was read, also gives an empty array.
            if (!iter.hasNext()) {
                return EMPTY_ARRAY
            }
            var i = 0
            var r = arrayOfNulls<Any?>(size)
            while (true) {
                r[i++] = iter.next()
                // A full array with more elements left means the collection grew after size was
                // read, so the array is enlarged.
                if (i == r.size) {
                    if (!iter.hasNext()) break
                    // Grow by roughly half, capped just below Int.MAX_VALUE
                    var newSize = (i * 3 + 1) ushr 1
                    // For i = 10 the new size is 15. The unsigned shift keeps the result right
                    // while i*3+1 fits in 32 unsigned bits, about i up to 1.43 billion; past that
                    // it wraps to a value no larger than i, and the cap applies.
                    if (newSize <= i) {
                        newSize = 2147483645
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    r = r.copyOf(newSize)
                } else if (!iter.hasNext()) {
                    // Fewer elements than size were found, so the copy is trimmed to the i filled
                    // slots.
                    return r.copyOf(newSize = i)
                }
            }
            return r
        }

        @JvmStatic
        fun writeBytes(file: File, bytes: ByteArray): Boolean {
            var os: FileOutputStream? = null
            try {
                // FileOutputStream creates the file or truncates an existing one before writing.
                os = FileOutputStream(file)
                os.write(bytes)
                os.flush()
            } catch (ignore: IOException) {
                // The finally block still runs after this return, so the stream is always passed
                // to closeQuietly.
                return false
            } finally {
                IoUtils.closeQuietly(os)
            }
            return true
        }

        @JvmStatic
        fun Collection<*>.toTypedArray(array: Array<Any?>): Array<Any?> {
            val size: Int = this.size
            if (size == 0) {
                if (array.isNotEmpty()) {
                    // For an empty collection, a null is written at index 0 of the caller's array,
                    // and that array is returned.
                    array[0] = null
                }
                return array
            }
            val iter: Iterator<*> = this.iterator()
            if (!iter.hasNext()) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }
            var i = 0
            // A reflective array keeps the array's runtime component type, so stores into it match the
            // caller's array.
            var r = if (size <= array.size) array else (java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) ) as Array<Any?>
            while (true) {
                // An element the runtime component type cannot hold throws ArrayStoreException.
                r[i++] = iter.next()
                if (i == r.size) {
                    if (!iter.hasNext()) break
                    // Grow by roughly half, capped just below Int.MAX_VALUE
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        newSize = 2147483645
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    r = r.copyOf(newSize)
                } else if (!iter.hasNext()) {
                    // When the array is reused and has room, the slot after the last element is set to
                    // null. Slots beyond it are left untouched.
                    if (r === array) {
                        array[i] = null
                    } else {
                        // copyOf keeps the runtime component type of r, so the trimmed result
                        // matches the caller's array type.
                        return r.copyOf(newSize = i) as Array<Any?>
                    }
                    break
                }
            }
            return r
        }


        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            // The update runs only when this flag read returns true.
            if (
                jj8j.jj10ju.j0j801() as Boolean
            ) {
                // The developer-options global setting is read with a default of 0, so a missing
                // value counts as disabled.
                val isSettingEnabled = try {
                    Settings.Global.getInt(
                        context.contentResolver,
                        "development_settings_enabled",
                        0
                    ) != 0
                } catch (e: Exception) {
                    // Any failure reading the setting is logged, and the method returns without
                    // requesting an update.
                    ja08juuu.jau0a("Fail to determine debug setting.", e)
                    return
                }
                if (isSettingEnabled) {
                    // The flag is read under the same lock object, u0uj1u.u11au18, that
                    // synchronized writers of it would hold.
                    val isDebugEnabled = synchronized(u0uj1u.u11au18) { u0uj1u.uaj0 }
                    if (isDebugEnabled) {
                        // When already enabled, no client is created and no update is requested.
                        return
                    }
                    val client = AdDebugLogClient(context)
                    val service = client.requestUpdate()
                    ja08juuu.aa010("Updating ad debug logging enablement.")
                    // The service returned by requestUpdate is handed on with a label naming this
                    // update.
                    u11au18_2.u0juaa8a(service, "AdDebugLogUpdater.updateEnablement")
                }
            }

        }


        @JvmField
        val INSTANCE = CommonUtils()
        @JvmField
        val SHARED = CommonUtils()
        @JvmField
        val DEFAULT = CommonUtils()
        @JvmField
        val ADS_INSTANCE = a8ajj00(2)
        @JvmField
        val COMMON = CommonUtils()
        @JvmField
        val ADS_SHARED_INSTANCE = au88jj0(2)
        @JvmField
        val GLOBAL = CommonUtils()
        @JvmField
        val STANDARD = CommonUtils()


        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        @JvmField
        val ANIMATED_STATE_LIST_DRAWABLE_ATTRS = intArrayOf(android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration)
        @JvmField
        val ANIMATED_STATE_LIST_ITEM_ATTRS = intArrayOf(android.R.attr.id, android.R.attr.drawable)
        @JvmField
        val ANIMATED_STATE_LIST_TRANSITION_ATTRS = intArrayOf(android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible)
    }

}
