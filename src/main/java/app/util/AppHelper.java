/*
 * Groups unrelated helpers in one class whose instances also act as a zxing Writer, a pool factory
 * and several callback interfaces. The static side computes MPEG audio frame lengths from a 32-bit
 * header, using the sample-rate and bitrate tables declared at the top. It also copies streams,
 * compares strings, builds and freezes sets, and converts a keyset into a built keyset object. It
 * routes UI click actions to Play Store, share, web or activity intents, and fetches the default
 * Firebase Remote Config. The only non-final static fields are the three reflection handles that
 * createRotationTransform fills lazily and reuses; the other singletons and factory objects are
 * created once during class initialization.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.aaaj1j_2;

import com.google.zxing.Writer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCEWriter;
import app.binding.AppPreferences;
import app.binding.AppUtilsKt;
import app.binding.BindingAdapterHelper;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import app.collections.builders.MutableMapBuilder;
import app.collections.builders.MutableSetBuilder;
import com.google.zxing.aztec.AztecWriter;
import kotlin.jvm.internal.Intrinsics;
import app.config.ConfigComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.core.AppContextHolder;
import app.crypto.SecretData;
import app.math.MathHelper;
import com.google.zxing.oned.UPCAWriter;
import app.pool.PoolSupport;
import com.google.zxing.datamatrix.DataMatrixWriter;
import app.shared.FlagRegistry;
import app.shared.FlagSupplier;
import app.qrcode.QrCodeWriter;
import app.startup.Warmup;
import app.tracking.CollectionState;

import com.google.android.gms.internal.ads.a11j10u;
import com.google.android.gms.internal.ads.a81j;
import com.google.android.gms.internal.ads.a8j08;
import com.google.android.gms.internal.ads.aju0uujua_2;
import com.google.android.gms.internal.ads.ajua;
import com.google.android.gms.internal.ads.au08;
import com.google.android.gms.internal.ads.b6;
import com.google.android.gms.internal.ads.d6;
import com.google.android.gms.internal.ads.ec;
import com.google.android.gms.internal.ads.ed;
import com.google.android.gms.internal.ads.eu;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.j7;
import com.google.android.gms.internal.ads.lh;
import com.google.android.gms.internal.ads.ma;
import com.google.android.gms.internal.ads.mg;
import com.google.android.gms.internal.ads.o5;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.p7;
import com.google.android.gms.internal.ads.r7;
import com.google.android.gms.internal.ads.ra;
import com.google.android.gms.internal.ads.uau10uu;
import com.google.android.gms.internal.ads.ujaaj0;
import com.google.android.gms.internal.ads.z9;
import com.google.android.gms.internal.measurement.u8j18j11jj_2;
import com.alrivia.lemon.wine.home.HomeAct;
import com.alrivia.lemon.wine.link.LinkUsAct;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppHelper implements CollectionListener, FlagSupplier, PoolSupport.Factory, ajua, h9, eu, Writer {

    /**
     * Reflection handles for the media3 ScaleAndRotateTransformation builder, shared by every
     * caller. If any one of them is null, createRotationTransform looks up all three again on its
     * next call.
     */
    public static Method      buildMethod;
    public static Constructor builderConstructor;
    public static Method      setRotationMethod;

    /**
     * AppHelper has no instance fields, so these instances differ only by identity. Static
     * initializers run top to bottom, so every field instance exists before the static block below
     * creates staticInitInstance.
     */
    public static final  AppHelper       primaryInstance    = new AppHelper();
    public static final  AppHelper       secondaryInstance  = new AppHelper();
    public static final  String[]        mimeTypes          = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Indexed by the 2-bit sampling-rate field of an MPEG audio header. These are the MPEG-1
     * rates, which frameLengthFromHeader halves for MPEG-2 and quarters for MPEG-2.5.
     */
    public static final  int[]           sampleRates        = {44100, 48000, 32000};
    /**
     * Each bitrate table holds 14 values in bits per second for header bitrate indices 1 to 14.
     * Lookups use index minus one, because indices 0 and 15 are rejected before any lookup.
     */
    public static final  int[]           bitratesLayer1Mpeg1 =
            {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final  int[]           bitratesLayer1Mpeg2 =
            {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final  int[]           bitratesLayer2Mpeg1 =
            {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final  int[]           bitratesLayer3Mpeg1 =
            {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final  int[]           bitratesLayer2And3Mpeg2 =
            {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    public static final  uau10uu         emptyFactory      = new uau10uu(0);
    public static final  AppHelper       tertiaryInstance   = new AppHelper();
    public static final  ujaaj0          versionTwoFactory  = new ujaaj0(2);
    public static final  a81j            versionThreeFactory = new a81j(3);
    public static final  a11j10u         versionThreeRegistry = new a11j10u(3);
    public static final  AppHelper       quaternaryInstance = new AppHelper();
    public static final  AppHelper       staticInitInstance;

    static {
        // Warmup is constructed only for its side effects, and the object is not kept; this runs
        // before staticInitInstance is assigned.
        new Warmup(0);
        staticInitInstance = new AppHelper();
    }

    /**
     * Returns a set of the varargs elements, or the empty set from SetsKt when none are given. A
     * null array fails on elements.length.
     */
    public static final Set setOfElements(Object... elements) {
        return elements.length > 0 ? ArraysKt.toSet(elements) : SetsKt.emptySet();
    }

    /**
     * Copies a keyset into a fresh au08 builder and builds it. The keyset's j0j801 goes to
     * jujjj88, every b6 in every list of jj10ju becomes one ec entry, and the primary's uaj1u0j
     * becomes a08u. A null builder.jju810 means the builder was already built, which is why each
     * write checks it first. A GeneralSecurityException from building is rethrown unchecked as
     * IllegalStateException.
     */
    public static fc toKeysetHandle(d6 keyset) {
        au08 builder = new au08();
        if (((ArrayList) builder.jju810) == null) {
            throw new IllegalStateException("setAnnotations cannot be called after build()");
        }
        builder.jujjj88 = keyset.j0j801;
        Iterator iterator = keyset.jj10ju.values().iterator();
        while (iterator.hasNext()) {
            for (b6 entry : (List<b6>) iterator.next()) {
                // Codes 3, 4 and 5 map to o5.u11au18, o5.uaj0 and o5.j0j801. Any other code, for
                // example 2 giving statusIndex 0, throws before its entry is added.
                int statusIndex = entry.jau0a - 2;
                o5 status = statusIndex != 1 ? statusIndex != 2 ? statusIndex != 3 ? null : o5.j0j801 : o5.uaj0 : o5.u11au18;
                if (status == null) {
                    throw new IllegalStateException("Unknown key status");
                }
                String typeUrl = entry.aa010;
                // The prefix tested here is exactly 34 characters, so substring(34) keeps only
                // what follows it; other type URLs are stored unchanged.
                if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                    typeUrl = typeUrl.substring(34);
                }
                String encoded = oe.j0j801(entry.j0j801);
                ArrayList entries = (ArrayList) builder.jju810;
                if (entries == null) {
                    throw new IllegalStateException("addEntry cannot be called after build()");
                }
                entries.add(new ec(status, entry.uaj1u0j, typeUrl, encoded));
            }
        }
        // With no primary in the keyset, the builder's a08u is left as the builder set it.
        b6 primary = keyset.uaj0;
        if (primary != null) {
            if (((ArrayList) builder.jju810) == null) {
                throw new IllegalStateException("setPrimaryKeyId cannot be called after build()");
            }
            builder.a08u = primary.uaj1u0j;
        }
        try {
            return builder.jj10ju();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies in 8192-byte chunks and returns the number of bytes written, which is 0 for an empty
     * stream. Neither stream is closed here, so the caller owns both.
     */
    public static long copyStream(InputStream inputStream, FileOutputStream fileOutputStream)
            throws IOException {
        byte[] buffer = new byte[8192];
        int read = inputStream.read(buffer);
        long total = 0;
        // Only -1, the InputStream end-of-stream value, ends the loop.
        while (-1 != read) {
            fileOutputStream.write(buffer, 0, read);
            total += read;
            read = inputStream.read(buffer);
        }
        return total;
    }

    /**
     * Builds a media3 ScaleAndRotateTransformation by reflection, so the class is needed only at
     * run time. The first call looks up the builder's no-arg constructor,
     * setRotationDegrees(float) and build(); later calls reuse them. Each call makes a new
     * builder, sets the rotation in degrees and casts the built object to aju0uujua_2. A missing
     * class or method surfaces as one of the checked exceptions declared here.
     */
    public static aju0uujua_2 createRotationTransform(float rotation) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (builderConstructor == null || setRotationMethod == null || buildMethod == null) {
            Class<?> transformationClass = Class.forName("androidx.media3.effect" +
                    ".ScaleAndRotateTransformation$Builder");
            builderConstructor = transformationClass.getConstructor();
            setRotationMethod = transformationClass.getMethod("setRotationDegrees", float.class);
            buildMethod = transformationClass.getMethod("build");
        }
        Object builderInstance = builderConstructor.newInstance();
        setRotationMethod.invoke(builderInstance, rotation);
        Object resultObject = buildMethod.invoke(builderInstance);
        // getClass() throws NullPointerException if build() returned null, before the cast is
        // reached.
        resultObject.getClass();
        return (aju0uujua_2) resultObject;
    }

    /**
     * Returns true for the same reference, including both null. A null first against a non-null
     * second gives false; otherwise String.equals decides, so a second that is not a String gives
     * false.
     */
    public static boolean nullSafeEquals(String first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    /**
     * Maps 0 to 8 onto 1 to 9, so 4 gives 5; every other value, negatives included, gives 0.
     */
    public static int oneBasedIndex(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            default:
                return 0;
        }
    }

    // Marks the builder's backing map read-only and returns the builder.
    public static final MutableSetBuilder buildSet(MutableSetBuilder builder) {
        // The same builder object is returned, not a copy, so every other reference to it also
        // sees the read-only flag. checkIsMutable runs before the flag is set.
        MutableMapBuilder backing = builder.backing;
        backing.checkIsMutable();
        backing.isReadOnly = true;
        return builder;
    }

    /**
     * Returns the byte length of an MPEG audio frame from its 32-bit header, or -1 when the header
     * cannot start a frame. That happens when the sync bits are not all set, the version is
     * reserved value 1, the layer is reserved value 0, the bitrate index is 0 or 15, or the
     * sample-rate index is 3. Version index 3 is MPEG-1, 2 is MPEG-2 and 0 is MPEG-2.5; layer
     * index 3 is Layer I, 2 is Layer II and 1 is Layer III.
     */
    public static int frameLengthFromHeader(int frameHeader) {
        // The top 11 bits must all be 1 for a frame sync.
        boolean isFrameSync = (frameHeader & 0xffe00000) == 0xffe00000;
        if (!isFrameSync) {
            return -1;
        }
        int versionIndex = (frameHeader >>> 19) & 0x00000003;
        if (versionIndex == 1) {
            return -1;
        }
        int layerIndex = (frameHeader >>> 17) & 0x00000003;
        if (layerIndex == 0) {
            return -1;
        }
        int bitrateIndex = (frameHeader >>> 12) & 0x0000000f;
        if (bitrateIndex == 0 || bitrateIndex == 0xf) {
            return -1;
        }
        int samplingRateIndex = (frameHeader >>> 10) & 0x00000003;
        if (samplingRateIndex == 3) {
            return -1;
        }

        // Index 0 gives 44100 Hz, which becomes 22050 for MPEG-2 and 11025 for MPEG-2.5.
        int sampleRate = sampleRates[samplingRateIndex];
        if (versionIndex == 2) {
            sampleRate /= 2;
        } else if (versionIndex == 0) {
            sampleRate /= 4;
        }

        int padding = (frameHeader >>> 9) & 0x00000001;
        if (layerIndex == 3) {
            // layer 1
            int bitrate = (versionIndex == 3 ? bitratesLayer1Mpeg1[bitrateIndex - 1] : bitratesLayer1Mpeg2[bitrateIndex - 1]);
            return (12 * bitrate / sampleRate + padding) * 4;
        } else {
            // layer 2, 3
            int bitrate;
            if (versionIndex == 3) {
                // Only MPEG-1 has separate Layer II and Layer III tables; MPEG-2 and 2.5 share one
                // table for both layers.
                bitrate = layerIndex == 2 ? bitratesLayer2Mpeg1[bitrateIndex - 1]
                        : bitratesLayer3Mpeg1[bitrateIndex - 1];
            } else {
                // MPEG 2, 2.5
                bitrate = bitratesLayer2And3Mpeg2[bitrateIndex - 1];
            }

            // MPEG-1 Layers II and III pass bitrate, 144, sample rate and padding to
            // MathHelper.mulDivAdd. For example, header 0xFFFB9064 decodes to MPEG-1 Layer III
            // with bitrate index 9 (128000 from the Layer III table), 44100 Hz and no padding.
            if (versionIndex == 3) {
                // MPEG 1
                return MathHelper.mulDivAdd(bitrate, 144, sampleRate, padding);
            } else {
                // MPEG 2, 2.5
                int scale = layerIndex == 1 ? 72 : 144;
                // MPEG-2 and 2.5 use 72 for Layer III and 144 for Layer II, and here the
                // multiplier comes before the bitrate.
                return MathHelper.mulDivAdd(scale, bitrate, sampleRate, padding);
            }
        }
    }

    /**
     * Action codes: 0 opens the store page, 1 shares the store link, 2 opens the site, 3 clears
     * firstOpen and goes to home, and 4 opens LinkUsAct only while no loadingDotsJob is set. Any other
     * value does nothing.
     */
    public static void click(View view, int action) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        // Actions are tested from 0 upward, and action 1 is handled last, after the nested checks
        // for 2, 3 and 4 have returned.
        if (action == 0) {
            try {
                // This URI uses the package of AppUtilsKt.application, while the fallback below
                // uses the view context's package.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppUtilsKt.application.getPackageName()));
                intent.setPackage("com.android.vending");
                // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                // Any exception from the store-app intent, such as no activity to handle it, falls
                // back to the web store page. That intent has no package set, so any app able to
                // view the link may take it.
                Intent storeIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(storeIntent);
                return;
            }
        }
        if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    if (action != 4) {
                        return;
                    }
                    // While a loadingDotsJob is set, the click is ignored, so taps during loading
                    // open nothing.
                    if (BindingAdapterHelper.loadingDotsJob != null) {
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(context, "click$lambda$3");
                    if (context instanceof Activity) {
                        context.startActivity(new Intent(context, LinkUsAct.class));
                        return;
                    }
                    return;
                }
                // The flag is written before the Activity check, so firstOpen becomes false even
                // when the context is not an Activity and no navigation follows.
                AppPreferences.instance.putValue(Boolean.FALSE, "firstOpen");
                Intrinsics.checkNotNullExpressionValue(context, "click$lambda$3");
                // HomeAct is started first, then the current Activity finishes with its
                // transition.
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, HomeAct.class));
                    ((Activity) context).finishAfterTransition();
                    return;
                }
                return;
            }
            // Unlike action 0, this intent gets no NEW_TASK flag.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app-site.example/")));
            return;
        }
        // Action 1 sends the store link as plain text through a system chooser titled share.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + AppUtilsKt.application.getPackageName());
        shareIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(shareIntent, "share"));
    }

    /**
     * Reads the default FirebaseRemoteConfig from the component container of the AppContextHolder
     * singleton. checkNotDeleted runs first, and a null result throws through Intrinsics rather
     * than being returned.
     */
    public static final FirebaseRemoteConfig getRemoteSettings() {
        AppContextHolder holder = AppContextHolder.getInstance();
        holder.checkNotDeleted();
        FirebaseRemoteConfig settings = ((ConfigComponent) holder.components.get(ConfigComponent.class)).getDefault();
        Intrinsics.checkNotNullExpressionValue(settings, "getInstance()");
        return settings;
    }

    /**
     * Creates a new writer for each call from the format and passes the same arguments on to it.
     * Formats without a case, such as MAXICODE or RSS_14, throw IllegalArgumentException naming
     * the format; a null format throws NullPointerException from the switch.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {
        Writer encoder;
        switch (format) {
            case AZTEC:
                encoder = new AztecWriter();
                break;
            case CODABAR:
                encoder = new CodaBarWriter();
                break;
            case CODE_39:
                encoder = new Code39Writer();
                break;
            case CODE_93:
                encoder = new Code93Writer();
                break;
            case CODE_128:
                encoder = new Code128Writer();
                break;
            case DATA_MATRIX:
                encoder = new DataMatrixWriter();
                break;
            case EAN_8:
                encoder = new EAN8Writer();
                break;
            case EAN_13:
                encoder = new EAN13Writer();
                break;
            case ITF:
                encoder = new ITFWriter();
                break;
            case PDF_417:
                encoder = new com.google.zxing.pdf417.PDF417Writer();
                break;
            case QR_CODE:
                encoder = new QrCodeWriter();
                break;
            case UPC_A:
                encoder = new UPCAWriter();
                break;
            case UPC_E:
                encoder = new UPCEWriter();
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
        }
        return encoder.encode(contents, format, width, height, hints);
    }

    /**
     * Passes an empty EnumMap of EncodeHintType, so the chosen writer always receives a non-null
     * hints map.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, new EnumMap(com.google.zxing.EncodeHintType.class));
    }

    /**
     * Each call returns a new empty ArrayList, never a shared one.
     */
    @Override
    public Object create() {
        return new ArrayList<>();
    }

    /**
     * Anything that is not an a8j08 fails with ClassCastException before ujuaj00uua is called.
     */
    @Override
    public void jau0a(Object obj) {
        ((a8j08) obj).ujuaj00uua();
    }

    /**
     * Only turns collection on: true sets CollectionState.enabled, while false leaves it as it is.
     */
    @Override
    public void enableCollection(boolean enabled) {
        if (enabled) {
            CollectionState.enabled = true;
        }
    }

    @Override
    public Object readFlag() {
        List flags = FlagRegistry.registered;
        return u8j18j11jj_2.jujjj88.jj10ju_7().u11au18();
    }

    /**
     * Parses a serialized AesGcmKey into a ParsedAesKey. It checks the type URL, parses uaj0,
     * requires version 0, builds parameters from the key value and serialized.uaj1u0j, wraps the
     * key bytes in SecretData and attaches aa010. A wrong type URL throws
     * IllegalArgumentException; a parse failure or a wrong version throws
     * GeneralSecurityException.
     */
    @Override
    public ParsedAesKey uju0111u(ra serialization) throws GeneralSecurityException {
        ma serialized = (ma) serialization;
        z9 registry = r7.jj10ju;
        if (!serialized.jj10ju.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        try {
            if (false) {
                throw (lh) null;
            }
            ed keyProto = ed.u81(serialized.uaj0, mg.uaj0);
            // Any version other than 0 is rejected before parameters are built.
            if (keyProto.jujjj88() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            aaaj1j_2 parametersBuilder = new aaaj1j_2(0);
            parametersBuilder.au11(keyProto.j1008jj().j0aa8188au());
            parametersBuilder.jujjj88 = 12;
            parametersBuilder.a08u = 16;
            parametersBuilder.j18au100 = r7.jj10ju(serialized.uaj1u0j);
            p7 parameters = parametersBuilder.u0juaa8a();
            j7 keyBuilder = new j7();
            keyBuilder.jj10ju = parameters;
            keyBuilder.u11au18 = SecretData.wrap(keyProto.j1008jj().u1());
            keyBuilder.uaj0 = serialized.aa010;
            return keyBuilder.jj10ju();
        } catch (lh e) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }
}
