/*
 * Reads and writes PaymentItem values as JSON objects through Gson, and builds the concrete
 * instance that read returns. PaymentItemTypeAdapter.read walks the members of one object, decodes
 * each known key into a local through a Gson adapter for its type, and passes all eleven values to
 * the PaymentItemValue constructor. write emits the same eleven keys in a fixed order from the
 * getters. The five adapter fields cache Gson adapters fetched on first use and are shared by read
 * and write.
 */
package app.dto2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete PaymentItem created by the adapter below. All field storage and the getters come from
 * RenvaVoDtoValue.
 */
final class PaymentItemValue extends RenvaVoDtoValue {

    /**
     * Receives the eleven values in the order read collects them and forwards them in that same
     * order to the RenvaVoDtoValue constructor; reference arguments may be null, because read
     * leaves any absent or null key at null.
     */
    PaymentItemValue(
            final long id,
            final String dtAction,
            final boolean isConfirm,
            final boolean isVerified,
            final String name,
            final BigDecimal price,
            final float sizeRel,
            final BigDecimal franchiseSum,
            final String dtPayment,
            final String code,
            final String status
    ) {
        super(
                id,
                dtAction,
                isConfirm,
                isVerified,
                name,
                price,
                sizeRel,
                franchiseSum,
                dtPayment,
                code,
                status
        );
    }

    /**
     * Read and write keep all progress in locals, so the only state an instance carries between
     * calls is the lazily filled adapter caches.
     */
    public static final class PaymentItemTypeAdapter extends TypeAdapter<PaymentItem> {
        private final Gson gson;
        /**
         * Shared by isConfirm and isVerified on both read and write; volatile so an adapter cached
         * by one thread is visible to others, and null means it has not been fetched yet.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Shared by price and franchiseSum.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        /**
         * Shared by dtAction, name, dtPayment, code and status.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Float> floatAdapter;
        /**
         * Boxed Long adapter used only for id; its results are unboxed into the primitive id.
         */
        private volatile TypeAdapter<Long> idAdapter;
        private final Map<String, String> boundFields;

        /**
         * Keeps the gson instance whose getAdapter calls later fill the cache fields; no per-type
         * adapter is fetched here.
         */
        public PaymentItemTypeAdapter(final Gson gson) {
            ArrayList<String> fieldNames = new ArrayList<>();
            fieldNames.add("id");
            fieldNames.add("dtAction");
            fieldNames.add("isConfirm");
            fieldNames.add("isVerified");
            fieldNames.add("name");
            fieldNames.add("price");
            fieldNames.add("sizeRel");
            fieldNames.add("franchiseSum");
            fieldNames.add("dtPayment");
            fieldNames.add("code");
            fieldNames.add("status");
            this.gson = gson;
            // Field names are resolved against RenvaVoDtoValue, the class passed here,
            // under gson's configured naming strategy.
            boundFields = Util.renameFields(
                    RenvaVoDtoValue.class,
                    fieldNames,
                    gson.fieldNamingStrategy()
            );
        }

        /**
         * Returns null for a JSON null and otherwise expects an object. A key that is absent or
         * set to JSON null keeps its Java default. Example: {"id":7,"price":null,"x":1} yields id
         * 7, price null, isConfirm false and sizeRel 0, and x is skipped.
         */
        @Override
        public PaymentItem read(final JsonReader in) throws IOException {
            // These defaults are what the constructor gets for keys the object never supplies;
            // primitives have no missing marker, so a missing id reads as 0 and a missing
            // isConfirm as false.
            long id = 0;
            String dtAction = null;
            boolean isConfirm = false;
            boolean isVerified = false;
            String name = null;
            BigDecimal price = null;
            float sizeRel = 0;
            BigDecimal franchiseSum = null;
            String dtPayment = null;
            String code = null;
            String status = null;
            // A null in place of the whole object is consumed so the reader moves past it, and it
            // maps to a null PaymentItem instead of failing in beginObject.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
                final JsonToken token = in.peek();
                // A JSON null must be consumed with nextNull before continuing, or the next
                // nextName would find a value where it expects a name; skipping it here also means
                // the unboxing assignments below never receive null.
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Each case takes its adapter from the cache, or from gson on first use, and reads
                // exactly one value; if a key appears twice, the later value overwrites the
                // earlier one.
                switch (_name) {
                    case "id":
                        TypeAdapter<Long> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = this.gson.getAdapter(Long.class);
                            this.idAdapter = idAdapter;
                        }
                        id = idAdapter.read(in);
                        continue;
                    case "dtAction":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        dtAction = stringAdapter.read(in);
                        continue;
                    case "isConfirm":
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        isConfirm = booleanAdapter.read(in);
                        continue;
                    case "isVerified":
                        // Java switch cases share one scope, so this case reassigns the
                        // booleanAdapter variable declared under isConfirm instead of declaring a
                        // new one.
                        booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        isVerified = booleanAdapter.read(in);
                        continue;
                    case "name":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        name = stringAdapter.read(in);
                        continue;
                    case "price":
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        price = bigDecimalAdapter.read(in);
                        continue;
                    case "sizeRel":
                        TypeAdapter<Float> floatAdapter = this.floatAdapter;
                        if (floatAdapter == null) {
                            floatAdapter = this.gson.getAdapter(Float.class);
                            this.floatAdapter = floatAdapter;
                        }
                        // Unboxes into the primitive sizeRel, which stays 0 when the key is
                        // missing or null.
                        sizeRel = floatAdapter.read(in);
                        continue;
                    case "franchiseSum":
                        bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        franchiseSum = bigDecimalAdapter.read(in);
                        continue;
                    case "dtPayment":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        dtPayment = stringAdapter.read(in);
                        continue;
                    case "code":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        code = stringAdapter.read(in);
                        continue;
                    case "status":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        status = stringAdapter.read(in);
                        continue;
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // fields do not stop parsing.
                    default:
                        in.skipValue();
                        continue;
                }
            }
            // Closes the object so the reader is left positioned after it, for example at the next
            // element of an enclosing array.
            in.endObject();
            // The arguments must match the constructor's parameter order, or values of the same
            // type, such as isConfirm and isVerified, would be swapped without any error.
            return new PaymentItemValue(
                    id,
                    dtAction,
                    isConfirm,
                    isVerified,
                    name,
                    price,
                    sizeRel,
                    franchiseSum,
                    dtPayment,
                    code,
                    status
            );
        }

        /**
         * Writes all eleven keys in a fixed order. Primitives always produce a value, and null
         * references call nullValue, which the JsonWriter keeps as null or drops together with its
         * name depending on its serializeNulls setting.
         */
        @Override
        public void write(final JsonWriter out, final PaymentItem object) throws IOException {
            // A null PaymentItem is written as JSON null, which read turns back into null.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            TypeAdapter<Long> idAdapter = this.idAdapter;
            if (idAdapter == null) {
                idAdapter = this.gson.getAdapter(Long.class);
                this.idAdapter = idAdapter;
            }
            // Primitives are boxed before they reach the boxed-type adapters and can never be
            // null, so these fields need no null branch.
            idAdapter.write(out, Long.valueOf(object.getId()));
            out.name("dtAction");
            // Each nullable getter is checked first, so an adapter is fetched only when a non-null
            // value actually has to be written.
            if (object.getDtAction() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, object.getDtAction());
            }
            out.name("isConfirm");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(out, Boolean.valueOf(object.isConfirm()));
            out.name("isVerified");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(out, Boolean.valueOf(object.isVerified()));
            out.name("name");
            if (object.getName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, object.getName());
            }
            out.name("price");
            if (object.getPrice() == null) {
                out.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(out, object.getPrice());
            }
            out.name("sizeRel");
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = this.gson.getAdapter(Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.write(out, Float.valueOf(object.getSizeRel()));
            out.name("franchiseSum");
            if (object.getFranchiseSum() == null) {
                out.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(out, object.getFranchiseSum());
            }
            out.name("dtPayment");
            if (object.getDtPayment() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, object.getDtPayment());
            }
            out.name("code");
            if (object.getCode() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, object.getCode());
            }
            out.name("status");
            if (object.getStatus() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, object.getStatus());
            }
            // Closes the object opened at the start, after all eleven names have been written.
            out.endObject();
        }
    }
}
