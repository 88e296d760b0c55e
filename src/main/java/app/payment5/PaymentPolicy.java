/*
 * Maps a fourteen-property record between JSON and objects with Gson. read collects the known keys
 * of a JSON object into local values and builds one PaymentPolicy after the object closes. write
 * emits the same fourteen keys, in one fixed order, from the getters of any PaymentItem.
 * PaymentPolicy stores nothing itself and hands every value to VisitDto. Nested values such as
 * Policy, ClinicNetwork, PaymentDocument and the services list go to adapters fetched from the
 * Gson instance on first use and cached in fields that read and write share.
 */
package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.ryanharter.auto.value.gson.internal.Util;

/**
 * Adds nothing beyond a constructor that forwards all fourteen values to VisitDto and the nested
 * adapter that creates instances of it.
 */
final class PaymentPolicy extends VisitDto {
    /**
     * Parameters are positional and must stay in the order read passes them. Several JSON keys
     * land under other names: "isConfirm" goes into isPaid, "status" into idVisitTar and
     * "idPaydoc" into idVisit.
     */
    PaymentPolicy(
            final Policy patient,
            final String dateAction,
            final boolean isPaid,
            final boolean hasBill,
            final boolean isRegistered,
            final BigDecimal franchiseSum,
            final String dateBill,
            final float sizeRel,
            final String idVisitTar,
            final long idVisit,
            final ClinicNetwork status,
            final String stm,
            final PaymentDocument idIns,
            final List<app.dto2.PaymentItem> payrecomb
    ) {
        super(
                patient,
                dateAction,
                isPaid,
                hasBill,
                isRegistered,
                franchiseSum,
                dateBill,
                sizeRel,
                idVisitTar,
                idVisit,
                status,
                stm,
                idIns,
                payrecomb
        );
    }

    /**
     * Typed to PaymentItem, so write takes any PaymentItem, while read returns a new PaymentPolicy
     * for every object. A write followed by a read therefore gives back a PaymentPolicy even when
     * the written object was another PaymentItem class.
     */
    public static final class PaymentPolicyJsonAdapter extends TypeAdapter<PaymentItem> {
        /**
         * The only source of delegate adapters. Nothing is fetched from it in the constructor,
         * only on first use inside read or write.
         */
        private final Gson gson;
        private final Map<String, String> fieldNames;
        /**
         * Each delegate field starts null and is filled by the first read or write that needs it.
         * Volatile publishes the stored adapter to other threads. Two threads racing on first use
         * both fetch one, and the later store stays.
         */
        private volatile TypeAdapter<Policy> policyAdapter;
        /**
         * Shared by the dtAction, dtPayment, status and paymentState keys.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by isConfirm, isCheck and isVerified.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        private volatile TypeAdapter<Float> floatAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<ClinicNetwork> clinicNetworkAdapter;
        private volatile TypeAdapter<PaymentDocument> paymentDocumentAdapter;
        /**
         * Elements are app.dto2.PaymentItem, a class from another package that shares the simple
         * name of the PaymentItem this adapter handles.
         */
        private volatile TypeAdapter<List<app.dto2.PaymentItem>> listAdapter;

        /**
         * Only records gson and the renamed property names. No adapter is fetched yet, so the
         * referenced types need no Gson support until a key that uses them is read or written.
         */
        public PaymentPolicyJsonAdapter(Gson gson) {
            // The same fourteen properties, in the order write emits them, handed to renameFields
            // together with VisitDto.class.
            List<String> list = new ArrayList<>();
            list.add("policy");
            list.add("dtAction");
            list.add("isConfirm");
            list.add("isCheck");
            list.add("isVerified");
            list.add("franchiseSum");
            list.add("dtPayment");
            list.add("sizeRel");
            list.add("status");
            list.add("idPayDoc");
            list.add("clinicNetwork");
            list.add("paymentState");
            list.add("payDoc");
            list.add("services");
            this.gson = gson;
            // Property names resolved through the Gson field naming strategy
            this.fieldNames = Util.renameFields(VisitDto.class, list, gson.fieldNamingStrategy());
        }

        /**
         * Consumes exactly one JSON value. Null gives null, and an object gives a PaymentPolicy
         * whose unseen or null properties keep their defaults. Unknown keys are skipped.
         */
        @Override
        public PaymentItem read(final JsonReader reader) throws IOException {
            // The null token must be consumed with nextNull, or the caller's reader would still be
            // sitting on it.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // Any token other than null or an object start makes beginObject throw an
            // IllegalStateException.
            reader.beginObject();
            // Defaults when a key is absent or null: references are null, booleans false, and
            // sizeRel and idVisit 0. So {} reads the same as an object whose keys are all null.
            Policy patient = null;
            String dateAction = null;
            boolean isPaid = false;
            boolean hasBill = false;
            boolean isRegistered = false;
            BigDecimal franchiseSum = null;
            String dateBill = null;
            float sizeRel = 0;
            String idVisitTar = null;
            long idVisit = 0;
            ClinicNetwork status = null;
            String stm = null;
            PaymentDocument idIns = null;
            List<app.dto2.PaymentItem> payrecomb = null;
            // Keys may arrive in any order. If a key repeats, its case runs again and the later
            // value replaces the earlier one.
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Nulls are consumed before the switch, so the Boolean, Float and Long results
                // below are never null when unboxed. For instance, "sizeRel": null leaves sizeRel
                // at 0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "policy":
                        // The volatile field is read once into a local, so the null check and the
                        // call use the same adapter even if another thread stores one meanwhile.
                        TypeAdapter<Policy> policyAdapter = this.policyAdapter;
                        if (policyAdapter == null) {
                            policyAdapter = this.gson.getAdapter(Policy.class);
                            this.policyAdapter = policyAdapter;
                        }
                        // Delegates to Gson's adapter for Policy, the type PaymentRefJsonAdapter
                        // handles. The nested object's format therefore comes from whatever
                        // adapter this Gson instance supplies.
                        patient = policyAdapter.read(reader);
                        break;
                    case "dtAction":
                        // Gson's String adapter also accepts a number or boolean token and returns
                        // its text, so 5 becomes "5". The value is kept as text and is not parsed
                        // as a date here.
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        dateAction = stringAdapter.read(reader);
                        break;
                    case "isConfirm":
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // Gson's Boolean adapter also accepts a string and applies
                        // Boolean.parseBoolean, so "TRUE" reads as true and "yes" as false.
                        isPaid = booleanAdapter.read(reader);
                        break;
                    case "isCheck":
                        TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
                        if (booleanAdapter1 == null) {
                            booleanAdapter1 = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter1;
                        }
                        // isCheck goes into hasBill, using the Boolean adapter shared with
                        // isConfirm.
                        hasBill = booleanAdapter1.read(reader);
                        break;
                    case "isVerified":
                        TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
                        if (booleanAdapter2 == null) {
                            booleanAdapter2 = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter2;
                        }
                        // isVerified goes into isRegistered.
                        isRegistered = booleanAdapter2.read(reader);
                        break;
                    case "franchiseSum":
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        // The BigDecimal adapter builds the value from the token's text, so 12.50
                        // keeps scale 2 and nothing passes through double rounding.
                        franchiseSum = bigDecimalAdapter.read(reader);
                        break;
                    case "dtPayment":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        // dtPayment is stored in dateBill as the raw string.
                        dateBill = stringAdapter1.read(reader);
                        break;
                    case "sizeRel":
                        TypeAdapter<Float> floatAdapter = this.floatAdapter;
                        if (floatAdapter == null) {
                            floatAdapter = this.gson.getAdapter(Float.class);
                            this.floatAdapter = floatAdapter;
                        }
                        // The Float adapter reads a double and narrows it, so 0.1 becomes the
                        // nearest float, about 0.10000000149.
                        sizeRel = floatAdapter.read(reader);
                        break;
                    case "status":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        idVisitTar = stringAdapter2.read(reader);
                        break;
                    // Matching is case sensitive. Only the spelling "idPaydoc", which write also
                    // emits, reaches this case; "idPayDoc" goes to the default branch and idVisit
                    // stays 0.
                    case "idPaydoc":
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        // A fraction or a value beyond long range makes the Long adapter throw
                        // instead of truncating.
                        idVisit = longAdapter.read(reader);
                        break;
                    case "clinicNetwork":
                        TypeAdapter<ClinicNetwork> clinicNetworkAdapter = this.clinicNetworkAdapter;
                        if (clinicNetworkAdapter == null) {
                            clinicNetworkAdapter = this.gson.getAdapter(ClinicNetwork.class);
                            this.clinicNetworkAdapter = clinicNetworkAdapter;
                        }
                        // clinicNetwork is stored in the variable named status. The JSON "status"
                        // key is a different, string value.
                        status = clinicNetworkAdapter.read(reader);
                        break;
                    case "paymentState":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        // paymentState goes into stm.
                        stm = stringAdapter3.read(reader);
                        break;
                    case "payDoc":
                        TypeAdapter<PaymentDocument> paydocAdapter = this.paymentDocumentAdapter;
                        if (paydocAdapter == null) {
                            paydocAdapter = this.gson.getAdapter(PaymentDocument.class);
                            this.paymentDocumentAdapter = paydocAdapter;
                        }
                        // payDoc goes into idIns through Gson's PaymentDocument adapter.
                        idIns = paydocAdapter.read(reader);
                        break;
                    case "services":
                        TypeAdapter<List<app.dto2.PaymentItem>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            // getParameterized returns an untyped token, so this cast is
                            // unchecked. Gson still picks the adapter for a List of app.dto2.PaymentItem.
                            listAdapter = (TypeAdapter<List<app.dto2.PaymentItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, app.dto2.PaymentItem.class));
                            this.listAdapter = listAdapter;
                        }
                        // Gson's collection adapter reads the array element by element. [] gives
                        // an empty list, while an absent or null key leaves payrecomb null.
                        payrecomb = listAdapter.read(reader);
                        break;
                    default:
                        // skipValue consumes the whole value, including nested objects and arrays,
                        // so the reader stays aligned on the next name.
                        reader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace, which leaves the reader past this object where an
            // enclosing adapter expects it.
            reader.endObject();
            // Built once with all values, in the constructor's positional order. If any delegate
            // read above throws, the exception propagates and no object is built.
            return new PaymentPolicy(
                    patient,
                    dateAction,
                    isPaid,
                    hasBill,
                    isRegistered,
                    franchiseSum,
                    dateBill,
                    sizeRel,
                    idVisitTar,
                    idVisit,
                    status,
                    stm,
                    idIns,
                    payrecomb
            );
        }

        /**
         * Writes all fourteen keys in one fixed order under literal names, so the Gson naming
         * strategy does not change them. Reference values are checked for null; isConfirm,
         * isCheck, isVerified, sizeRel and idPaydoc have no null check and go straight to their
         * adapters.
         */
        @Override
        public void write(final JsonWriter writer, final PaymentItem paymentItem) throws IOException {
            // A null item becomes a JSON null, which read turns back into null.
            if (paymentItem == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("policy");
            if (paymentItem.getPolicy() == null) {
                // On a JsonWriter with serializeNulls off, this nullValue drops the pending name
                // too, so the key is left out rather than written as null. read treats both cases
                // the same.
                writer.nullValue();
            } else {
                TypeAdapter<Policy> policyAdapter = this.policyAdapter;
                if (policyAdapter == null) {
                    policyAdapter = this.gson.getAdapter(Policy.class);
                    this.policyAdapter = policyAdapter;
                }
                policyAdapter.write(writer, paymentItem.getPolicy());
            }
            writer.name("dtAction");
            if (paymentItem.getDtAction() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, paymentItem.getDtAction());
            }
            writer.name("isConfirm");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(writer, paymentItem.isConfirm());
            writer.name("isCheck");
            TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
                booleanAdapter1 = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter1;
            }
            booleanAdapter1.write(writer, paymentItem.isCheck());
            writer.name("isVerified");
            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
                booleanAdapter2 = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter2;
            }
            booleanAdapter2.write(writer, paymentItem.isVerified());
            writer.name("franchiseSum");
            if (paymentItem.getFranchiseSum() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, paymentItem.getFranchiseSum());
            }
            writer.name("dtPayment");
            if (paymentItem.getDtPayment() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(writer, paymentItem.getDtPayment());
            }
            writer.name("sizeRel");
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = this.gson.getAdapter(Float.class);
                this.floatAdapter = floatAdapter;
            }
            // Gson's Float adapter throws an IllegalArgumentException for NaN or an infinity
            // unless the Gson instance allows special floating point values.
            floatAdapter.write(writer, paymentItem.getSizeRel());
            // status is written from getStatus(), and read puts it back into idVisitTar.
            writer.name("status");
            if (paymentItem.getStatus() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(writer, paymentItem.getStatus());
            }
            // Spelled with a lowercase d to match the case in read, so the id survives a round
            // trip.
            writer.name("idPaydoc");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = this.gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            // Under LongSerializationPolicy.STRING, Gson's Long adapter writes the number as a
            // quoted string. read still accepts that, because nextLong parses quoted numbers.
            longAdapter.write(writer, paymentItem.getIdPaydoc());
            writer.name("clinicNetwork");
            if (paymentItem.getClinicNetwork() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<ClinicNetwork> clinicNetworkAdapter = this.clinicNetworkAdapter;
                if (clinicNetworkAdapter == null) {
                    clinicNetworkAdapter = this.gson.getAdapter(ClinicNetwork.class);
                    this.clinicNetworkAdapter = clinicNetworkAdapter;
                }
                clinicNetworkAdapter.write(writer, paymentItem.getClinicNetwork());
            }
            writer.name("paymentState");
            if (paymentItem.getPaymentState() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(writer, paymentItem.getPaymentState());
            }
            writer.name("payDoc");
            if (paymentItem.getPayDoc() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<PaymentDocument> paydocAdapter = this.paymentDocumentAdapter;
                if (paydocAdapter == null) {
                    paydocAdapter = this.gson.getAdapter(PaymentDocument.class);
                    this.paymentDocumentAdapter = paydocAdapter;
                }
                paydocAdapter.write(writer, paymentItem.getPayDoc());
            }
            writer.name("services");
            if (paymentItem.getServices() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<app.dto2.PaymentItem>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    // Same lookup as in read; whichever of read or write runs first fills
                    // listAdapter for both.
                    listAdapter = (TypeAdapter<List<app.dto2.PaymentItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, app.dto2.PaymentItem.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(writer, paymentItem.getServices());
            }
            // Closes the object. Each name above is followed by exactly one value, as JsonWriter
            // requires before the next name or the end.
            writer.endObject();
        }
    }
}
