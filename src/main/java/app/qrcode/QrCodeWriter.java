/*
 * Holds unrelated static helpers on one shared instance. It encodes text as a QR code bit matrix
 * through the ZXing Writer interface, writes tagged fields into an Android Parcel, picks a package
 * that offers a Custom Tabs service, reads a clock value from a transport-stream packet, and
 * adapts a few callbacks. The Parcel writers share one layout: each field opens with an int header
 * that joins the field id with a size marker. Variable-length fields go through beginBlock, which
 * reserves a size slot, and finishBlock, which returns to fill it, so each write needs both calls
 * around it. The QR path runs inside one encode method: mode choice, bit packing, version choice,
 * padding, Reed-Solomon blocks, interleaving, mask choice by penalty, then scaling. The chosen
 * Custom Tabs package is cached in a static field that every caller shares.
 */
package app.qrcode;

import app.shared.FlagRegistry;
import app.qrcode.uaj0_2;
import app.shared.FlagSupplier;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.ajjuau1;
import com.google.android.gms.internal.ads.aju;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.j0ajuja;
import com.google.android.gms.internal.ads.j0ua18;
import com.google.android.gms.internal.ads.j1au8j;
import com.google.android.gms.internal.ads.jjju18;
import com.google.android.gms.internal.ads.u10j1j0;
import com.google.android.gms.internal.ads.u8880ja80;
import com.google.android.gms.internal.ads.uu0a8;
import com.google.android.gms.internal.measurement.u8j18j11jj_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import java.util.Map;

public class QrCodeWriter implements FlagSupplier, j0ua18, df, Writer, u0u1aaa8.u1_2 {

    /**
     * Holds the last non-null result of resolveCustomTabsPackage, which returns it at once without
     * querying PackageManager. A null result is not a cache hit, so the lookup runs again on the
     * next call.
     */
    public static String cachedPackageName;
    /**
     * One shared instance, built when the class is initialised.
     */
    public static final QrCodeWriter instance = new QrCodeWriter();


    public static final String[] AD_IMPRESSION_EVENTS = {"ad_impression"};

    /**
     * Mixes underscore-prefixed short names with full event names. "_cmp" appears twice, so the
     * array length is not the number of distinct entries.
     */
    public static final String[] RESERVED_PARAM_PREFIXES = {
        "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund",
        "app_store_subscription_cancel", "app_store_subscription_convert",
        "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v",
        "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs",
        "_ep", "_ab", "_cmp"
    };

    public static final String[] RESERVED_EVENT_NAMES = {
        "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", 
        "adunit_exposure", "app_clear_data", "app_exception", "app_remove", 
        "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", 
        "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", 
        "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", 
        "notification_foreground", "notification_open", "notification_receive", "os_update",
        "session_start", "session_start_with_rollout", "user_engagement", "ad_impression",
        "screen_view", "ga_extra_parameter", "app_background", "firebase_campaign"
    };

    public static final String[] ECOMMERCE_EVENTS = {
        "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", 
        "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", 
        "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion",
        "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress",
        "select_content", "view_search_results"
    };

    /**
     * The attribute ids sit at fixed indexes: name at 0 and tag at 2 here, but tag at 1 in
     * ATTRS_NAME_TAG. Code that indexes into these arrays must use the matching positions.
     */
    public static final int[] ATTRS_NAME_ID_TAG = new int[] {
        android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] ATTRS_NAME_TAG = new int[] {
        android.R.attr.name, android.R.attr.tag};

    /**
     * Reads a Boolean from uu0a8.jj10ju through j0j801() and, when it is true, returns an
     * immutable one-element set that wraps the two arguments in a new jjju18. Otherwise it returns
     * the immutable empty set. A null value would fail when it is unboxed.
     */
    public static final Set newSetIfEnabled(j1au8j fragment, ajjuau1 manager) {
        if ((Boolean) uu0a8.jj10ju.j0j801()) {
            return Collections.singleton(new jjju18(fragment, manager));
        }
        return Collections.emptySet();
    }

    /**
     * A null array writes nothing, so the field is missing from the Parcel rather than present and
     * empty. Otherwise the bytes sit inside a size-prefixed block.
     */
    public static void writeByteArray(Parcel parcel, int fieldId, byte[] bytes) {
        if (bytes == null) return;
        int start = beginBlock(parcel, fieldId);
        parcel.writeByteArray(bytes);
        finishBlock(parcel, start);
    }

    // Reads the program clock reference of the transport stream packet at the given position.
    public static long readPcrTimestamp(aju packet, int startOfPacket, int pcrPid) {
        // Moves the packet to the start position first, because every read below is relative to
        // that position.
        packet.uaj1u0j(startOfPacket);
        // Returns Long.MIN_VALUE + 1 as the "no value" marker when packet.uaj0 minus
        // packet.u11au18 is under 5. Each early exit below returns the same marker.
        if (packet.uaj0 - packet.u11au18 < 5) return -9223372036854775807L;
        int header = packet.u1();
        // 8388608 is bit 23 of the header int. When that bit is set, no value is read.
        if ((8388608 & header) != 0) return -9223372036854775807L;
        // Bits 8 to 20 of the header form a 13-bit id that must equal pcrPid. For example, a
        // header of 0x00100530 yields (0x001005 & 0x1FFF) = 0x1005.
        if (((header >> 8) & 8191) != pcrPid) return -9223372036854775807L;
        boolean hasAdaptationField = (header & 32) != 0;
        if (!hasAdaptationField) return -9223372036854775807L;
        // Needs both a j0aa8188au() value of at least 7 and at least 7 between uaj0 and u11au18
        // before bit 16 of that value is tested and six bytes are read.
        if (packet.j0aa8188au() >= 7 && packet.uaj0 - packet.u11au18 >= 7) {
            if (((packet.j0aa8188au() & 16) == 16) && hasAdaptationField) {
                byte[] pcrBytes = new byte[6];
                packet.jj10ju(pcrBytes, 0, 6);
                // Byte 0 goes in at shift 25, byte 1 at 17, byte 2 at 9, byte 4 adds only its top
                // bit, and byte 3 adds twice its value. Byte 5 is read but takes no part. For
                // example, all zeros except byte 4 = 0x80 gives 1.
                return (((long) (pcrBytes[4] & 255)) >> 7) | (((long) (pcrBytes[0] & 255)) << 25) | (((long) (pcrBytes[1] & 255)) << 17) | (((long) (pcrBytes[2] & 255)) << 9) | (((long) (pcrBytes[3] & 255)) + ((long) (255 & pcrBytes[3])));
            }
            return -9223372036854775807L;
        }
        return -9223372036854775807L;
    }

    /**
     * Skipped for a null list. Otherwise the strings go into a size-prefixed block.
     */
    public static void writeStringList(Parcel parcel, int fieldId, List list) {
        if (list == null) return;
        int start = beginBlock(parcel, fieldId);
        parcel.writeStringList(list);
        finishBlock(parcel, start);
    }

    /**
     * A null string writes nothing. This is how optional string fields are left out.
     */
    public static void writeString(Parcel parcel, int fieldId, String str) {
        if (str == null) return;
        int start = beginBlock(parcel, fieldId);
        parcel.writeString(str);
        finishBlock(parcel, start);
    }

    /**
     * 262144 is 4 << 16: the upper half of the header carries a fixed payload size of 4, so no
     * separate size int follows. The field id must fit in the low 16 bits. For example, field 3
     * gives header 0x00040003, then 1 or 0 as an int.
     */
    public static void writeBoolean(Parcel parcel, int fieldId, boolean value) {
        parcel.writeInt(fieldId | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    // Writes the payload size in front of a block started by beginBlock.
    public static void finishBlock(Parcel parcel, int start) {
        // start is the value beginBlock returned, and the 4-byte size slot lies just before it.
        // For example, start 20 and a current position of 32 write 12 at position 16. The position
        // then returns to 32 so that later writes append after the payload.
        int currentPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        int size = currentPosition - start;
        parcel.writeInt(size);
        parcel.setDataPosition(currentPosition);
    }

    // Writes the field header with a size placeholder and returns where the payload starts.
    public static int beginBlock(Parcel parcel, int fieldId) {
        // The upper half 0xFFFF marks a variable-length field whose size follows in its own int.
        // The 0 written next is the placeholder that finishBlock overwrites.
        parcel.writeInt(-65536 | fieldId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Same fixed-size header as writeBoolean, size 4, followed by the raw int.
     */
    public static void writeInt(Parcel parcel, int fieldId, int value) {
        parcel.writeInt(fieldId | 262144);
        parcel.writeInt(value);
    }

    /**
     * 524288 is 8 << 16, so the header announces an 8-byte payload for the long.
     */
    public static void writeLong(Parcel parcel, int fieldId, long value) {
        parcel.writeInt(fieldId | 524288);
        parcel.writeLong(value);
    }

    /**
     * Null writes nothing. Otherwise the array, with its own length, is wrapped in a block.
     */
    public static void writeStringArray(Parcel parcel, int fieldId, String[] values) {
        if (values == null) return;
        int start = beginBlock(parcel, fieldId);
        parcel.writeStringArray(values);
        finishBlock(parcel, start);
    }

    /**
     * Appends the first element bare and puts the separator before each later element, so
     * ["a","b"] with "," gives "a,b" and an empty iterable adds nothing. The Appendable cast
     * brings in a declared IOException that a StringBuilder does not throw, hence the
     * AssertionError wrapper.
     */
    public static final void joinInto(StringBuilder sb, Iterable iterable, String separator) {
        Iterator it = iterable.iterator();
        try {
            if (it.hasNext()) {
                Object next = it.next();
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append(separator);
                    Object nextElement = it.next();
                    ((Appendable) sb).append(nextElement instanceof CharSequence ? (CharSequence) nextElement : nextElement.toString());
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Writes a 1 as a placeholder, lets the parcelable write itself, then goes back and replaces
     * the placeholder with the byte length of what it wrote. Readers take a 0 in this slot to mean
     * a null element, which an item that writes no bytes would also produce.
     */
    public static void writeSizedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        int startPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int contentStart = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition);
        int size = endPosition - contentStart;
        parcel.writeInt(size);
        parcel.setDataPosition(endPosition);
    }

    /**
     * Layout inside the block: the element count, then for each element either 0 for null or a
     * size int followed by its payload. The flags pass through to every element.
     */
    public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] parcelables, int flags) {
        if (parcelables == null) return;
        int start = beginBlock(parcel, fieldId);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (Parcelable parcelable : parcelables) {
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeSizedParcelable(parcel, parcelable, flags);
            }
        }
        finishBlock(parcel, start);
    }

    /**
     * Null writes nothing. Otherwise the binder sits inside a size-prefixed block.
     */
    public static void writeStrongBinder(Parcel parcel, int fieldId, IBinder iBinder) {
        if (iBinder == null) return;
        int start = beginBlock(parcel, fieldId);
        parcel.writeStrongBinder(iBinder);
        finishBlock(parcel, start);
    }

    /**
     * Same layout as writeParcelableArray but always uses flags 0. Each element is cast to
     * Parcelable, so a non-Parcelable element throws ClassCastException.
     */
    public static void writeParcelableList(Parcel parcel, int fieldId, List list) {
        if (list == null) return;
        int start = beginBlock(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; ++index) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeSizedParcelable(parcel, parcelable, 0);
            }
        }
        finishBlock(parcel, start);
    }

    /**
     * Starts a u8880ja80 task and waits up to 50 seconds for a timed poll on its j0j801 queue,
     * which yields null on timeout. An interrupt is reported with code 2009, and code 3004 is
     * reported on every path afterwards. With a result, it sets the static j0ajuja.uaj1u0j to 3
     * when the result's a08u is 7 and to 2 otherwise. With no result, it returns new u10j1j0(null,
     * 1, 1) instead of null.
     */
    public static u10j1j0 fetchWithTimeout(Context context, int mode, String key, String value, j0ajuja params) {
        u8880ja80 task = new u8880ja80(context, mode, key, value, params);
        u10j1j0 poll = null;
        try {
            poll = (u10j1j0) task.j0j801.poll(50000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            task.u11au18(2009, task.u1, e);
        }
        task.u11au18(3004, task.u1, null);
        if (poll != null) {
            j0ajuja.uaj1u0j = poll.a08u == 7 ? 3 : 2;
        }
        return poll == null ? new u10j1j0(null, 1, 1) : poll;
    }

    /**
     * Starts callable by resuming its intercepted continuation with Unit. If that start throws,
     * future is resumed with the failure before the throwable is rethrown, so the waiting side is
     * not left hanging.
     */
    public static final void runAndReportFailure(Continuation callable, Continuation future) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(callable);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable th) {
            future.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }

    /**
     * Null writes nothing. Otherwise the Bundle goes into a size-prefixed block.
     */
    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle) {
        if (bundle == null) return;
        int start = beginBlock(parcel, fieldId);
        parcel.writeBundle(bundle);
        finishBlock(parcel, start);
    }

    /**
     * The block's own size covers the payload, so no inner size int is written here, unlike
     * writeSizedParcelable.
     */
    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags) {
        if (parcelable == null) return;
        int start = beginBlock(parcel, fieldId);
        parcelable.writeToParcel(parcel, flags);
        finishBlock(parcel, start);
    }

    /**
     * Returns null when no package qualifies, returns the only one when there is one, and
     * otherwise prefers the default web handler. If that does not apply, it falls back to a fixed
     * ordered list of browser packages.
     */
    public static String resolveCustomTabsPackage(Context context) {
        String defaultHandler;
        if (cachedPackageName != null) {
            return cachedPackageName;
        }
        PackageManager packageManager = context.getPackageManager();
        // A sample http link, so both queries find apps that handle VIEW for web links in general.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
        if (resolveActivity != null) {
            defaultHandler = resolveActivity.activityInfo.packageName;
        } else {
            defaultHandler = null;
        }
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        ArrayList customTabsPackages = new ArrayList();
        // Keeps only packages that also resolve a service for the Custom Tabs action.
        for (ResolveInfo info : queryIntentActivities) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                customTabsPackages.add(info.activityInfo.packageName);
            }
        }
        // cachedPackageName was null on entry, so the zero-match case and an unmatched preference
        // list both leave the result null.
        if (customTabsPackages.isEmpty()) {
            cachedPackageName = null;
        } else if (customTabsPackages.size() == 1) {
            cachedPackageName = (String) customTabsPackages.get(0);
        } else {
            // The default handler is considered only when it is non-empty. If no activity
            // resolved, this step is skipped and the preference list decides.
            if (!TextUtils.isEmpty(defaultHandler)) {
                // A handler registered for specific hosts and paths means the default is not a plain browser.
                boolean hasSpecializedHandler = false;
                try {
                    // GET_RESOLVED_FILTER is needed for ResolveInfo.filter to be filled in.
                    List<ResolveInfo> queriedList = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                    if (queriedList != null) {
                        if (queriedList.size() != 0) {
                            Iterator<ResolveInfo> it = queriedList.iterator();
                            while (true) {
                                if (!it.hasNext()) break;
                                ResolveInfo next = it.next();
                                IntentFilter intentFilter = next.filter;
                                // An entry counts as specialised only when its filter names at
                                // least one host authority and at least one path and has
                                // activityInfo. Entries lacking either are skipped with continue.
                                if (intentFilter != null && intentFilter.countDataAuthorities() != 0) {
                                    if (next.filter.countDataPaths() == 0) {
                                        continue;
                                    } else if (next.activityInfo == null) {
                                        continue;
                                    }
                                    hasSpecializedHandler = true;
                                    break;
                                }
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    // The flag stays false after this, so a failing query still lets the default
                    // handler win.
                    Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                }
                // The default wins only when it is itself a Custom Tabs package and nothing more
                // specific claims web links. It is cached and returned at once.
                if (!hasSpecializedHandler && customTabsPackages.contains(defaultHandler)) {
                    cachedPackageName = defaultHandler;
                    return cachedPackageName;
                }
            }
            // Checks the candidates in this fixed order. The first one present becomes the cached
            // result. If none is present, the result stays null.
            if (customTabsPackages.contains("com.android.chrome")) {
                cachedPackageName = "com.android.chrome";
            } else if (customTabsPackages.contains("com.chrome.beta")) {
                cachedPackageName = "com.chrome.beta";
            } else if (customTabsPackages.contains("com.chrome.dev")) {
                cachedPackageName = "com.chrome.dev";
            } else if (customTabsPackages.contains("com.google.android.apps.chrome")) {
                cachedPackageName = "com.google.android.apps.chrome";
            }
        }
        return cachedPackageName;
    }

    // Encodes the contents as a QR code and renders it into a bit matrix of at least the requested size.
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int requestedWidth, int requestedHeight, Map hints) {
        // Every Throwable, including the checked WriterException, is rethrown through sneakyThrow.
        // Callers therefore see the original exception type even though this override declares
        // none.
        try {
            // Null contents fail here with NullPointerException before any hint is read.
            if (contents.isEmpty()) {
                throw new IllegalArgumentException("Found empty contents");
            }
            if (format != BarcodeFormat.QR_CODE) {
                throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
            }
            EncodeHintType errorCorrectionKey = EncodeHintType.ERROR_CORRECTION;
            // Error correction level as a 1-based index into the version's EC block table.
            ErrorCorrectionLevel ecLevel = hints.containsKey(errorCorrectionKey) ? ErrorCorrectionLevel.valueOf(hints.get(errorCorrectionKey).toString()) : ErrorCorrectionLevel.L;
            EncodeHintType marginKey = EncodeHintType.MARGIN;
            // The margin is a module count added to each side. The hint is parsed from toString(),
            // so both an Integer and a numeric String work. The default is 4.
            int margin = hints.containsKey(marginKey) ? Integer.parseInt(hints.get(marginKey).toString()) : 4;
            EncodeHintType characterSetKey = EncodeHintType.CHARACTER_SET;
            boolean hasCharacterSet = hints.containsKey(characterSetKey);
            // The character set drives both byte encoding and the ECI header, which is written
            // only when the hint is present.
            String encoding = hasCharacterSet ? hints.get(characterSetKey).toString() : "ISO-8859-1";
            Mode byteMode = Mode.BYTE;
            // Entries of -1 mark characters outside the alphanumeric set. Characters at or above
            // '`' are treated as outside without indexing the table.
            int[] alphanumericTable = ujuj0u.uaj0_2.jj10ju;
            Mode mode;
            boolean onlyDoubleByteKanji = false;
            // Kanji mode is tried only when the hint names Shift_JIS. It needs an even byte count
            // with every lead byte in 0x81–0x9F or 0xE0–0xEB. Trail bytes are not checked.
            if ("Shift_JIS".equals(encoding)) {
                try {
                    byte[] bytes = contents.getBytes("Shift_JIS");
                    int length = bytes.length;
                    if (length % 2 == 0) {
                        onlyDoubleByteKanji = true;
                        for (int i = 0; i < length; i += 2) {
                            int leadByte = bytes[i] & 0xff;
                            if ((leadByte < 129 || leadByte > 159) && (leadByte < 224 || leadByte > 235)) {
                                onlyDoubleByteKanji = false;
                                break;
                            }
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    // Not encodable as Shift_JIS, so one of the other modes is chosen.
                    onlyDoubleByteKanji = false;
                }
            }
            if (onlyDoubleByteKanji) {
                mode = Mode.KANJI;
            } else {
                // Scans until the first character that is neither a digit nor in the table. Any
                // such character forces byte mode.
                boolean hasNumeric = false;
                boolean hasAlphanumeric = false;
                boolean onlyAlphanumeric = true;
                for (int i = 0; i < contents.length(); i++) {
                    char charAt = contents.charAt(i);
                    if (charAt >= '0' && charAt <= '9') {
                        hasNumeric = true;
                    } else if ((charAt < '`' ? alphanumericTable[charAt] : -1) != -1) {
                        hasAlphanumeric = true;
                    } else {
                        onlyAlphanumeric = false;
                        break;
                    }
                }
                // For example, "AB12" gives ALPHANUMERIC, "0123" gives NUMERIC, and "ab" gives
                // BYTE, because lowercase letters are at or above '`'.
                if (!onlyAlphanumeric) {
                    mode = byteMode;
                } else if (hasAlphanumeric) {
                    mode = Mode.ALPHANUMERIC;
                } else if (hasNumeric) {
                    mode = Mode.NUMERIC;
                } else {
                    mode = byteMode;
                }
            }
            BitArray headerBits = new BitArray();
            // Byte mode with a known charset gets the 4-bit value 7 followed by the 8-bit ECI
            // number, ahead of everything else. An unknown charset name writes no ECI.
            if (mode == byteMode && hasCharacterSet) {
                CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByName(encoding);
                if (eci != null) {
                    headerBits.appendBits(7, 4);
                    headerBits.appendBits(eci.getValue(), 8);
                }
            }
            EncodeHintType gs1FormatKey = EncodeHintType.GS1_FORMAT;
            // A true GS1 hint adds the 4-bit indicator 5 after any ECI and before the mode bits.
            if ((hints.containsKey(gs1FormatKey) ? 1 : 0) != 0 && Boolean.valueOf(hints.get(gs1FormatKey).toString()).booleanValue()) {
                headerBits.appendBits(5, 4);
            }
            // The mode indicator comes last in the header. The character count is inserted later,
            // once the version is known.
            headerBits.appendBits(mode.getBits(), 4);
            BitArray dataBits = new BitArray();
            switch (mode) {
                // Packs three digits into 10 bits, a trailing pair into 7 bits and a single
                // trailing digit into 4 bits. "12345" becomes 123 in 10 bits then 45 in 7 bits, 17
                // bits in all.
                case NUMERIC:
                    int length = contents.length();
                    int index = 0;
                    while (index < length) {
                        int digit1 = contents.charAt(index) - '0';
                        int thirdIndex = index + 2;
                        if (thirdIndex < length) {
                            dataBits.appendBits((digit1 * 100) + ((contents.charAt(index + 1) - '0') * 10) + (contents.charAt(thirdIndex) - '0'), 10);
                            index += 3;
                        } else {
                            int secondIndex = index + 1;
                            if (secondIndex < length) {
                                dataBits.appendBits((digit1 * 10) + (contents.charAt(secondIndex) - '0'), 7);
                                index = thirdIndex;
                            } else {
                                dataBits.appendBits(digit1, 4);
                                index = secondIndex;
                            }
                        }
                    }
                    break;
                // Packs pairs as code1 * 45 + code2 in 11 bits and a final odd character in 6
                // bits. Codes 10 and 11 give 461.
                case ALPHANUMERIC:
                    int length2 = contents.length();
                    int position = 0;
                    while (position < length2) {
                        char first = contents.charAt(position);
                        int code1 = first < '`' ? alphanumericTable[first] : -1;
                        if (code1 == -1) {
                            throw new WriterException();
                        }
                        int nextPosition = position + 1;
                        if (nextPosition < length2) {
                            char second = contents.charAt(nextPosition);
                            int code2 = second < '`' ? alphanumericTable[second] : -1;
                            if (code2 == -1) {
                                throw new WriterException();
                            }
                            dataBits.appendBits(code1 * 45 + code2, 11);
                            position += 2;
                        } else {
                            dataBits.appendBits(code1, 6);
                            position = nextPosition;
                        }
                    }
                    break;
                // Each encoded byte goes in as 8 bits. The data length is counted in bytes, not
                // characters, further down.
                case BYTE:
                    try {
                        for (byte b : contents.getBytes(encoding)) {
                            dataBits.appendBits(b, 8);
                        }
                        break;
                    } catch (UnsupportedEncodingException e) {
                        throw new WriterException(e);
                    }
                // Each two-byte Shift_JIS code becomes 13 bits. Even length is guaranteed by the
                // check that chose this mode.
                case KANJI:
                    byte[] bytes;
                    try {
                        bytes = contents.getBytes("Shift_JIS");
                    } catch (UnsupportedEncodingException e2) {
                        throw new WriterException(e2);
                    }
                    int length3 = bytes.length;
                    for (int i = 0; i < length3; i += 2) {
                        int code = ((bytes[i] & 255) << 8) | (bytes[i + 1] & 255);
                        int subtracted;
                        // 0x8140–0x9FFC subtracts 0x8140, and 0xE040–0xEBBF subtracts 0xC140.
                        // Anything else is rejected. For example, 0x935F minus 0x8140 is 0x121F,
                        // and 0x12 * 192 + 0x1F gives 3487.
                        if (code >= 33088 && code <= 40956) {
                            subtracted = code - 33088;
                        } else if (code < 57408 || code > 60351) {
                            subtracted = -1;
                        } else {
                            subtracted = code - 49472;
                        }
                        if (subtracted == -1) {
                            throw new WriterException("Invalid byte sequence");
                        }
                        dataBits.appendBits((subtracted >> 8) * 192 + (subtracted & 255), 13);
                    }
                    break;
                default:
                    throw new WriterException("Invalid mode: " + mode);
            }
            EncodeHintType versionKey = EncodeHintType.QR_VERSION;
            Version version;
            if (!hints.containsKey(versionKey)) {
                // Size the character count field with version 1 first, then with the first version that fits.
                Version provisionalVersion = Version.getVersionForNumber(1);
                int provisionalNumber = provisionalVersion.getVersionNumber();
                int provisionalBitsNeeded = mode.getCharacterCountBits(provisionalVersion) + headerBits.getSize() + dataBits.getSize();
                int ecIndex = ecLevel.ordinal();
                int versionNumber = 1;
                chooseVersion:
                while (true) {
                    if (versionNumber > 40) {
                        throw new WriterException("Data too big");
                    }
                    Version candidate = Version.getVersionForNumber(versionNumber);
                    Version.ECBlocks candidateEcBlocks = candidate.getECBlocksForLevel(ecLevel);
                    int candidateBlocks = 0;
                    for (Version.ECB block : candidateEcBlocks.getECBlocks()) {
                        candidateBlocks += block.getCount();
                    }
                    if (candidate.getTotalCodewords() - candidateBlocks * candidateEcBlocks.getECCodewordsPerBlock() >= (provisionalBitsNeeded + 7) / 8) {
                        int candidateNumber = candidate.getVersionNumber();
                        int bitsNeeded = mode.getCharacterCountBits(candidate) + headerBits.getSize() + dataBits.getSize();
                        for (int number = 1; number <= 40; number++) {
                            version = Version.getVersionForNumber(number);
                            Version.ECBlocks versionEcBlocks = version.getECBlocksForLevel(ecLevel);
                            int versionBlocks = 0;
                            for (Version.ECB block : versionEcBlocks.getECBlocks()) {
                                versionBlocks += block.getCount();
                            }
                            if (version.getTotalCodewords() - versionBlocks * versionEcBlocks.getECCodewordsPerBlock() >= (bitsNeeded + 7) / 8) {
                                break chooseVersion;
                            }
                        }
                        throw new WriterException("Data too big");
                    }
                    versionNumber++;
                }
            } else {
                // An explicit version is used as given and rejected when the data does not fit. No
                // larger version is tried.
                version = Version.getVersionForNumber(Integer.parseInt(hints.get(versionKey).toString()));
                int number = version.getVersionNumber();
                int bitsNeeded = mode.getCharacterCountBits(version) + headerBits.getSize() + dataBits.getSize();
                Version.ECBlocks versionEcBlocks = version.getECBlocksForLevel(ecLevel);
                int versionBlocks = 0;
                for (Version.ECB block : versionEcBlocks.getECBlocks()) {
                    versionBlocks += block.getCount();
                }
                if (version.getTotalCodewords() - versionBlocks * versionEcBlocks.getECCodewordsPerBlock() < (bitsNeeded + 7) / 8) {
                    throw new WriterException("Data too big for requested version");
                }
            }
            BitArray headerAndDataBits = new BitArray();
            int headerSize = headerBits.getSize();
            for (int i = 0; i < headerSize; i++) {
                headerAndDataBits.appendBit(headerBits.get(i));
            }
            int numLetters;
            // Byte mode counts encoded bytes, and the other modes count Java chars. For Kanji each
            // char stands for one 13-bit pair.
            if (mode == byteMode) {
                numLetters = (dataBits.getSize() + 7) / 8;
            } else {
                numLetters = contents.length();
            }
            int versionNumber = version.getVersionNumber();
            int countBits = mode.getCharacterCountBits(version);
            int countLimit = 1 << countBits;
            // The count must fit the version's count field. An 8-bit field allows at most 255.
            if (numLetters >= countLimit) {
                throw new WriterException(numLetters + " is bigger than " + (countLimit - 1));
            }
            headerAndDataBits.appendBits(numLetters, countBits);
            int dataSize = dataBits.getSize();
            for (int i = 0; i < dataSize; i++) {
                headerAndDataBits.appendBit(dataBits.get(i));
            }
            int ecBlocksIndex = ecLevel.ordinal();
            Version.ECBlocks ecBlocks = version.getECBlocksForLevel(ecLevel);
            int blockCount = 0;
            for (Version.ECB block : ecBlocks.getECBlocks()) {
                blockCount += block.getCount();
            }
            // capacity is the number of data bits the version holds at this EC level, and every
            // later size check compares against it.
            int numEcBytes = blockCount * ecBlocks.getECCodewordsPerBlock();
            int totalBytes = version.getTotalCodewords();
            int numDataBytes = totalBytes - numEcBytes;
            int capacity = numDataBytes << 3;
            if (headerAndDataBits.getSize() > capacity) {
                throw new WriterException("data bits cannot fit in the QR Code" + headerAndDataBits.getSize() + " > " + capacity);
            }
            // Terminator, byte alignment and alternating pad bytes.
            for (int i = 0; i < 4 && headerAndDataBits.getSize() < capacity; i++) {
                headerAndDataBits.appendBit(false);
            }
            // Zero bits then align the stream to a whole byte.
            int remainder = headerAndDataBits.getSize() & 7;
            if (remainder > 0) {
                for (; remainder < 8; remainder++) {
                    headerAndDataBits.appendBit(false);
                }
            }
            // Fills the remaining data bytes with the two pad values in turn, starting with 236.
            // For example, 13 of 16 data bytes used adds 236, 17, 236.
            int numPaddingBytes = numDataBytes - (headerAndDataBits.getSize() + 7) / 8;
            for (int i = 0; i < numPaddingBytes; i++) {
                headerAndDataBits.appendBits((i & 1) == 0 ? 236 : 17, 8);
            }
            // Padding must land exactly on capacity. Any mismatch means the version arithmetic
            // above went wrong.
            if (headerAndDataBits.getSize() != capacity) {
                throw new WriterException("Bits size does not equal capacity");
            }
            int numRsBlocks = 0;
            for (Version.ECB block : ecBlocks.getECBlocks()) {
                numRsBlocks += block.getCount();
            }
            if ((headerAndDataBits.getSize() + 7) / 8 != numDataBytes) {
                throw new WriterException("Number of bits and data bytes does not match");
            }
            ArrayList<ujuj0u.jj10ju_2> blocks = new ArrayList<>(numRsBlocks);
            int dataBytesOffset = 0;
            int maxDataBytes = 0;
            int maxEcBytes = 0;
            // Blocks split into two groups, with group 2 holding one more data byte per block. For
            // example, 134 total bytes, 62 data bytes and 4 blocks give 2 blocks of 15+18 and 2 of
            // 16+18, since 134 % 4 = 2 and 62 / 4 = 15.
            for (int blockId = 0; blockId < numRsBlocks; blockId++) {
                int[] numDataBytesInBlock = new int[1];
                int[] numEcBytesInBlock = new int[1];
                if (blockId >= numRsBlocks) {
                    throw new WriterException("Block ID too large");
                }
                // These values do not depend on blockId, so every iteration repeats the same
                // checks.
                int numRsBlocksInGroup2 = totalBytes % numRsBlocks;
                int numRsBlocksInGroup1 = numRsBlocks - numRsBlocksInGroup2;
                int numTotalBytesInGroup1 = totalBytes / numRsBlocks;
                int numDataBytesInGroup1 = numDataBytes / numRsBlocks;
                int numDataBytesInGroup2 = numDataBytesInGroup1 + 1;
                int numEcBytesInGroup1 = numTotalBytesInGroup1 - numDataBytesInGroup1;
                int numEcBytesInGroup2 = numTotalBytesInGroup1 + 1 - numDataBytesInGroup2;
                if (numEcBytesInGroup1 != numEcBytesInGroup2) {
                    throw new WriterException("EC bytes mismatch");
                }
                if (numRsBlocks != numRsBlocksInGroup1 + numRsBlocksInGroup2) {
                    throw new WriterException("RS blocks mismatch");
                }
                if (totalBytes != (numDataBytesInGroup2 + numEcBytesInGroup2) * numRsBlocksInGroup2 + (numDataBytesInGroup1 + numEcBytesInGroup1) * numRsBlocksInGroup1) {
                    throw new WriterException("Total bytes mismatch");
                }
                if (blockId < numRsBlocksInGroup1) {
                    numDataBytesInBlock[0] = numDataBytesInGroup1;
                    numEcBytesInBlock[0] = numEcBytesInGroup1;
                } else {
                    numDataBytesInBlock[0] = numDataBytesInGroup2;
                    numEcBytesInBlock[0] = numEcBytesInGroup2;
                }
                int blockDataSize = numDataBytesInBlock[0];
                byte[] dataBytes = new byte[blockDataSize];
                // Each block reads its data bytes from the padded stream at its running byte
                // offset, most significant bit first.
                int bitOffset = dataBytesOffset << 3;
                for (int i = 0; i < blockDataSize; i++) {
                    int value = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        if (headerAndDataBits.get(bitOffset)) {
                            value = 1 << 7 - bit | value;
                        }
                        bitOffset++;
                    }
                    dataBytes[i + 0] = (byte) value;
                }
                int blockEcSize = numEcBytesInBlock[0];
                int[] toEncode = new int[blockDataSize + blockEcSize];
                for (int i = 0; i < blockDataSize; i++) {
                    toEncode[i] = dataBytes[i] & 0xff;
                }
                // The ZXing encoder writes blockEcSize EC codewords into the zero tail of
                // toEncode, after the data.
                new ReedSolomonEncoder(GenericGF.QR_CODE_FIELD_256).encode(toEncode, blockEcSize);
                byte[] ecBytes = new byte[blockEcSize];
                for (int i = 0; i < blockEcSize; i++) {
                    ecBytes[i] = (byte) toEncode[blockDataSize + i];
                }
                blocks.add(new ujuj0u.jj10ju_2(dataBytes, ecBytes));
                maxDataBytes = Math.max(maxDataBytes, blockDataSize);
                maxEcBytes = Math.max(maxEcBytes, blockEcSize);
                dataBytesOffset += numDataBytesInBlock[0];
            }
            if (numDataBytes != dataBytesOffset) {
                throw new WriterException("Data bytes does not match offset");
            }
            // Interleave the data bytes, then the EC bytes, of all blocks.
            BitArray finalBits = new BitArray();
            // Takes byte i from each block in block order. Blocks shorter than the longest skip
            // the last index, so in the 15/16 example only group 2 adds a sixteenth byte.
            for (int i = 0; i < maxDataBytes; i++) {
                for (ujuj0u.jj10ju_2 block : blocks) {
                    byte[] blockData = block.jj10ju;
                    if (i < blockData.length) {
                        finalBits.appendBits(blockData[i], 8);
                    }
                }
            }
            // EC bytes follow all data bytes, interleaved the same way.
            for (int i = 0; i < maxEcBytes; i++) {
                for (ujuj0u.jj10ju_2 block : blocks) {
                    byte[] blockEc = block.u11au18;
                    if (i < blockEc.length) {
                        finalBits.appendBits(blockEc[i], 8);
                    }
                }
            }
            // The interleaved stream must match the version's total codewords exactly.
            if (totalBytes != (finalBits.getSize() + 7) / 8) {
                throw new WriterException("Interleaving error: " + totalBytes + " and " + (finalBits.getSize() + 7) / 8 + " differ.");
            }
            // Side length is 4 modules per version plus 17, so version 1 is 21 by 21.
            int dimension = version.getVersionNumber() * 4 + 17;
            ByteMatrix matrix = new ByteMatrix(dimension, dimension);
            // Pick the mask pattern with the lowest penalty.
            int minPenalty = Integer.MAX_VALUE;
            // Stays -1 only if no mask is tried. The loop below always tries all eight.
            int bestMaskPattern = -1;
            for (int maskPattern = 0; maskPattern < 8; maskPattern++) {
                // Each mask lays out the same bits into the shared matrix before it is scored.
                uaj0_2.au11(finalBits, ecLevel, version, maskPattern, matrix);
                // The penalty starts as the sum of a08u1u.jj10ju_2.uju0111u for true and for
                // false.
                int runPenalty = a08u1u.jj10ju_2.uju0111u(matrix, true);
                int penalty = a08u1u.jj10ju_2.uju0111u(matrix, false) + runPenalty;
                int height = matrix.getHeight();
                int width = matrix.getWidth();
                byte[][] cells = matrix.getArray();
                // Counts every 2×2 square of one colour, overlapping squares included, at 3 each.
                // A 3×3 single-colour area gives 4 squares, or 12.
                int sameColorBlocks = 0;
                for (int y = 0; y < height - 1; y++) {
                    byte[] row = cells[y];
                    for (int x = 0; x < width - 1; x++) {
                        byte value = row[x];
                        if (value == row[x + 1]) {
                            byte[] nextRow = cells[y + 1];
                            if (value == nextRow[x] && value == nextRow[x + 1]) {
                                sameColorBlocks++;
                            }
                        }
                    }
                }
                penalty += sameColorBlocks * 3;
                // Finder-like 1:1:3:1:1 patterns with four light modules on either side.
                int finderPatterns = 0;
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        byte[] row = cells[y];
                        // A horizontal 1:1:3:1:1 run counts once if the four cells before it are
                        // light, or else if the four cells after it are light. The edges clamp to
                        // the row.
                        if (x + 6 < width && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1) {
                            boolean lightBefore = true;
                            for (int i = Math.max(x - 4, 0); i < Math.min(x, row.length); i++) {
                                if (row[i] == 1) {
                                    lightBefore = false;
                                    break;
                                }
                            }
                            if (lightBefore) {
                                finderPatterns++;
                            } else {
                                boolean lightAfter = true;
                                for (int i = Math.max(x + 7, 0); i < Math.min(x + 11, row.length); i++) {
                                    if (row[i] == 1) {
                                        lightAfter = false;
                                        break;
                                    }
                                }
                                if (lightAfter) {
                                    finderPatterns++;
                                }
                            }
                        }
                        // The same test runs down each column. A position can add at most one hit
                        // per direction.
                        if (y + 6 < height && cells[y][x] == 1 && cells[y + 1][x] == 0 && cells[y + 2][x] == 1 && cells[y + 3][x] == 1 && cells[y + 4][x] == 1 && cells[y + 5][x] == 0 && cells[y + 6][x] == 1) {
                            boolean lightAbove = true;
                            for (int i = Math.max(y - 4, 0); i < Math.min(y, cells.length); i++) {
                                if (cells[i][x] == 1) {
                                    lightAbove = false;
                                    break;
                                }
                            }
                            if (lightAbove) {
                                finderPatterns++;
                            } else {
                                boolean lightBelow = true;
                                for (int i = Math.max(y + 7, 0); i < Math.min(y + 11, cells.length); i++) {
                                    if (cells[i][x] == 1) {
                                        lightBelow = false;
                                        break;
                                    }
                                }
                                if (lightBelow) {
                                    finderPatterns++;
                                }
                            }
                        }
                    }
                }
                // Each finder-like pattern costs 40.
                penalty += finderPatterns * 40;
                int darkCells = 0;
                for (int y = 0; y < height; y++) {
                    byte[] row = cells[y];
                    for (int x = 0; x < width; x++) {
                        if (row[x] == 1) {
                            darkCells++;
                        }
                    }
                }
                int totalCells = height * width;
                // Penalises imbalance between dark and light modules in steps of 10, using integer
                // division. For a 21×21 matrix with 250 dark modules, |500 − 441| * 10 / 441 = 1,
                // so 10 is added.
                penalty = Math.abs((darkCells << 1) - totalCells) * 10 / totalCells * 10 + penalty;
                // The strict comparison keeps the lowest-numbered mask on ties.
                if (penalty < minPenalty) {
                    minPenalty = penalty;
                    bestMaskPattern = maskPattern;
                }
            }
            // The matrix still holds the last mask tried, so it is rebuilt with the winning mask.
            uaj0_2.au11(finalBits, ecLevel, version, bestMaskPattern, matrix);
            // The margin applies on both sides, so it is doubled for each dimension.
            int quietZone = margin << 1;
            int inputWidth = matrix.getWidth();
            int qrWidth = inputWidth + quietZone;
            int inputHeight = matrix.getHeight();
            int qrHeight = quietZone + inputHeight;
            // Output is never smaller than the code plus quiet zone. A requested size of 0 gives
            // exactly that, with a scale of 1.
            int outputWidth = Math.max(requestedWidth, qrWidth);
            int outputHeight = Math.max(requestedHeight, qrHeight);
            // The whole-number scale is the largest that fits both dimensions, and the leftover is
            // split evenly as padding. For example, version 1 with margin 4 at 200×200 gives scale
            // 200 / 29 = 6 and padding (200 − 126) / 2 = 37.
            int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
            int leftPadding = (outputWidth - inputWidth * multiple) / 2;
            int topPadding = (outputHeight - inputHeight * multiple) / 2;
            BitMatrix output = new BitMatrix(outputWidth, outputHeight);
            int outputY = topPadding;
            // Each dark module becomes a scale×scale filled square. Light modules and padding stay
            // unset.
            for (int inputY = 0; inputY < inputHeight; inputY++) {
                int outputX = leftPadding;
                for (int inputX = 0; inputX < inputWidth; inputX++) {
                    if (matrix.get(inputX, inputY) == 1) {
                        output.setRegion(outputX, outputY, multiple, multiple);
                    }
                    outputX += multiple;
                }
                outputY += multiple;
            }
            return output;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Encodes with an empty hint map, which selects level L, margin 4, ISO-8859-1 and automatic
     * version choice.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, new EnumMap(EncodeHintType.class));
    }

    /**
     * Callback with no effect here.
     */
    @Override
    public void jj10ju() {
    }

    /**
     * Returns a KeyFactory for the algorithm. A null provider searches the installed providers,
     * and an unknown algorithm throws NoSuchAlgorithmException.
     */
    @Override
    public Object u11au18(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyFactory.getInstance(algorithm);
        }
        return KeyFactory.getInstance(algorithm, provider);
    }

    /**
     * Returns the value from the u8j18j11jj_2.jujjj88 chain cast to int and boxed. The registry
     * list read first does not affect the result.
     */
    @Override
    public Object readFlag() {
        List flags = FlagRegistry.registered;
        return (int) u8j18j11jj_2.jujjj88.jj10ju_7().jjj1j108();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast at runtime, and T is inferred as unchecked at the call site, so
        // any Throwable passes through undeclared. The method never returns normally, which lets
        // callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
