/*
 * Converts a YandexPayDoc to and from a nine-key JSON object with Gson. read gathers the keys into
 * locals with defaults and, once the object closes, builds a PaymentTransaction that passes all
 * nine values to YandexPayDocValue. write emits the same nine keys in a fixed order from the
 * getters of any YandexPayDoc. The four long keys share one cached Long adapter and the four
 * string keys one String adapter, while amount uses a BigDecimal adapter. Each adapter is fetched
 * from the Gson instance on first use by either method.
 */
package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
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
 * Payment transaction built by the adapter below; its values go straight to YandexPayDocValue.
 */
final class PaymentTransaction extends YandexPayDocValue {
    /**
     * Parameter order must match the positional call in read. Three keys land under other names:
     * idPaymentMethod goes into idTruck, errorMessage into orderId and idPayDoc into idMessages.
     */
    PaymentTransaction(
            final long id,
            final long createdAt,
            final BigDecimal amount,
            final String currency,
            final String status,
            final String confirmationUrl,
            final long idTruck,
            final String orderId,
            final long idMessages
    ) {
        super(
                id,
                createdAt,
                amount,
                currency,
                status,
                confirmationUrl,
                idTruck,
                orderId,
                idMessages
        );
    }

    /**
     * Typed to YandexPayDoc, so write accepts any implementation, while read returns a new
     * PaymentTransaction for every object.
     */
    public static final class PaymentTransactionJsonAdapter extends TypeAdapter<YandexPayDoc> {
        private final Gson gson;
        private final Map<String, String> fieldNames;
        /**
         * Shared by id, created_at, idPaymentMethod and idPayDoc. Like the other two caches, it
         * starts null, is filled on first use, and is volatile so other threads see the stored
         * adapter.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        /**
         * Shared by currency, status, confirmationUrl and errorMessage.
         */
        private volatile TypeAdapter<String> stringAdapter;

        /**
         * Names are resolved against YandexPayDocValue. The output keys are the literals below, so the
         * naming strategy does not change them.
         */
        public PaymentTransactionJsonAdapter(Gson gson) {
            // Nine names, one per key that write emits, in the same order.
            List<String> list = new ArrayList<>();
            list.add("id");
            list.add("dtPay");
            list.add("amount");
            list.add("currency");
            list.add("status");
            list.add("confirmationUrl");
            list.add("idPaymentMethod");
            list.add("errorMessage");
            list.add("idPayDoc");
            this.gson = gson;
            // Property names resolved through the Gson field naming strategy
            this.fieldNames = Util.renameFields(YandexPayDocValue.class, list, gson.fieldNamingStrategy());
        }

        /**
         * Reads one JSON value: null gives null and an object gives a PaymentTransaction. Unknown
         * keys are skipped, a repeated key keeps its last value, and a key whose value is null is
         * consumed and ignored.
         */
        @Override
        public YandexPayDoc read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Defaults when a key is absent or null: the four longs are 0 and the references null.
            // So {} yields a transaction with id 0 and createdAt 0.
            long id = 0;
            long createdAt = 0;
            BigDecimal amount = null;
            String currency = null;
            String status = null;
            String confirmationUrl = null;
            long idTruck = 0;
            String orderId = null;
            long idMessages = 0;
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Consuming nulls first means the Long results below are never null when unboxed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "id":
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        // A fractional or out-of-range number makes the Long adapter throw. A
                        // quoted number such as "42" is accepted because the reader parses it for
                        // nextLong.
                        id = longAdapter.read(reader);
                        break;
                    // The only snake case key. Write emits the same spelling from getCreatedAt(), and
                    // read stores it in createdAt.
                    case "created_at":
                        TypeAdapter<Long> longAdapter1 = this.longAdapter;
                        if (longAdapter1 == null) {
                            longAdapter1 = this.gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter1;
                        }
                        // created_at is taken as a plain long; no unit or time zone is applied
                        // here.
                        createdAt = longAdapter1.read(reader);
                        break;
                    case "amount":
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        // Built from the token's text, so "amount": 99.90 keeps scale 2 and is not
                        // rounded through double.
                        amount = bigDecimalAdapter.read(reader);
                        break;
                    case "currency":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        // currency, like the other string keys, is kept as given. Gson's String
                        // adapter also turns a number or boolean token into its text.
                        currency = stringAdapter.read(reader);
                        break;
                    case "status":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        status = stringAdapter1.read(reader);
                        break;
                    case "confirmationUrl":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        confirmationUrl = stringAdapter2.read(reader);
                        break;
                    case "idPaymentMethod":
                        TypeAdapter<Long> longAdapter2 = this.longAdapter;
                        if (longAdapter2 == null) {
                            longAdapter2 = this.gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter2;
                        }
                        // idPaymentMethod is stored in idTruck.
                        idTruck = longAdapter2.read(reader);
                        break;
                    case "errorMessage":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        // errorMessage is stored in orderId.
                        orderId = stringAdapter3.read(reader);
                        break;
                    case "idPayDoc":
                        TypeAdapter<Long> longAdapter3 = this.longAdapter;
                        if (longAdapter3 == null) {
                            longAdapter3 = this.gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter3;
                        }
                        // idPayDoc is stored in idMessages. The key's capital D must match
                        // exactly, since matching is case sensitive.
                        idMessages = longAdapter3.read(reader);
                        break;
                    default:
                        // Skips the whole value, including nested structures, so the next nextName
                        // lines up.
                        reader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so an enclosing adapter continues after this object.
            reader.endObject();
            // Built once with every value in constructor order. If any read above throws, nothing
            // is built.
            return new PaymentTransaction(
                    id,
                    createdAt,
                    amount,
                    currency,
                    status,
                    confirmationUrl,
                    idTruck,
                    orderId,
                    idMessages
            );
        }

        /**
         * Emits all nine keys in a fixed order. The four long keys have no null check and go
         * straight to the Long adapter, while amount and the four strings become JSON null when
         * missing.
         */
        @Override
        public void write(final JsonWriter writer, final YandexPayDoc yandexPayDoc) throws IOException {
            // A null document becomes a JSON null, which read maps back to null.
            if (yandexPayDoc == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = this.gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            longAdapter.write(writer, yandexPayDoc.getId());
            writer.name("created_at");
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
                longAdapter1 = this.gson.getAdapter(Long.class);
                this.longAdapter = longAdapter1;
            }
            longAdapter1.write(writer, yandexPayDoc.getCreatedAt());
            writer.name("amount");
            if (yandexPayDoc.getAmount() == null) {
                // With serializeNulls off on the JsonWriter, nullValue drops the pending name as
                // well, so amount is omitted instead of written as null. read treats both cases
                // the same.
                writer.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, yandexPayDoc.getAmount());
            }
            writer.name("currency");
            if (yandexPayDoc.getCurrency() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, yandexPayDoc.getCurrency());
            }
            writer.name("status");
            if (yandexPayDoc.getStatus() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(writer, yandexPayDoc.getStatus());
            }
            writer.name("confirmationUrl");
            if (yandexPayDoc.getConfirmationUrl() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(writer, yandexPayDoc.getConfirmationUrl());
            }
            writer.name("idPaymentMethod");
            TypeAdapter<Long> longAdapter2 = this.longAdapter;
            if (longAdapter2 == null) {
                longAdapter2 = this.gson.getAdapter(Long.class);
                this.longAdapter = longAdapter2;
            }
            // getIdPaymentMethod() is written under idPaymentMethod, the key read stores in
            // idTruck.
            longAdapter2.write(writer, yandexPayDoc.getIdPaymentMethod());
            writer.name("errorMessage");
            if (yandexPayDoc.getErrorMessage() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                // getErrorMessage() is written under errorMessage, which read stores in orderId.
                stringAdapter3.write(writer, yandexPayDoc.getErrorMessage());
            }
            writer.name("idPayDoc");
            TypeAdapter<Long> longAdapter3 = this.longAdapter;
            if (longAdapter3 == null) {
                longAdapter3 = this.gson.getAdapter(Long.class);
                this.longAdapter = longAdapter3;
            }
            // Under LongSerializationPolicy.STRING, this and the other long keys are written as
            // quoted strings, which read still accepts.
            longAdapter3.write(writer, yandexPayDoc.getIdPayDoc());
            // Closes the object after exactly one value per name, as JsonWriter requires.
            writer.endObject();
        }
    }
}
