/*
 * Converts between JSON objects and PaymentSum values, which are built as SumImpl and carry a
 * single BigDecimal sum to PaymentVisitRequestValue. The nested adapter reads the object's sum
 * key, ignores any other key, and writes the object back with sum as its only key. The BigDecimal
 * adapter is taken from the shared Gson on first use and cached in a volatile field that read and
 * write share.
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
import java.util.Map;
import com.ryanharter.auto.value.gson.internal.Util;

/**
 * Value class for {@link PaymentSum} with its Gson type adapter.
 */
@SuppressWarnings({"all"})
final class SumImpl extends PaymentVisitRequestValue {


    SumImpl(BigDecimal sum) {
        super(sum);
    }

    public static final class SumAdapter extends TypeAdapter<PaymentSum> {
        /**
         * Set lazily by whichever of read or write runs first; a race between threads can at most
         * fetch the same type's adapter twice.
         */
        private volatile TypeAdapter<BigDecimal> decimalAdapter;

        private final Gson gson;
        private final Map<String, String> boundFields;

        public SumAdapter(Gson gson) {
            ArrayList<String> fieldNames = new ArrayList<>();
            fieldNames.add("sum");
            this.gson = gson;
            // renameFields receives PaymentVisitRequestValue, the single name sum and this Gson's
            // naming strategy; the result is stored in boundFields.
            this.boundFields = Util.renameFields(PaymentVisitRequestValue.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public PaymentSum read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Stays null when sum is absent or JSON null, so {} and {"sum":null} both yield a
            // PaymentSum whose sum is null.
            BigDecimal aSum = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                JsonToken peek = reader.peek();
                if (peek == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "sum": {
                        TypeAdapter<BigDecimal> decimalAdapter = this.decimalAdapter;
                        if (decimalAdapter == null) {
                            decimalAdapter = gson.getAdapter(BigDecimal.class);
                            this.decimalAdapter = decimalAdapter;
                        }
                        // Gson's BigDecimal adapter keeps the amount's decimal digits, so 12.30 is
                        // read with scale 2 and is not rounded on the way in.
                        aSum = decimalAdapter.read(reader);
                        break;
                    }
                    default:
                        // Any other key is consumed with its whole value and ignored.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new SumImpl(
                    aSum
            );
        }

        @Override
        public void write(JsonWriter writer, PaymentSum instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("sum");
            // A null sum is written as {"sum":null}, which read turns back into a null sum.
            if (instance.getSum() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<BigDecimal> decimalAdapter = this.decimalAdapter;
                if (decimalAdapter == null) {
                    decimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.decimalAdapter = decimalAdapter;
                }
                decimalAdapter.write(writer, instance.getSum());
            }
            writer.endObject();
        }
    }
}
