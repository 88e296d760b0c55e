/*
 * Converts between JSON objects and PaymentDocument values, which are built as PaymentDocumentImpl
 * with nine constructor arguments passed unchanged to PayDocValue. The nested adapter's read
 * collects each recognised key into a local with a default and constructs the value once the
 * object ends. Its write emits all nine keys in a fixed order. Five lazily filled volatile fields
 * cache adapters by value type: the Long adapter serves id, dtCreate and idPolicy, and the String
 * adapter serves url, accNum and statusText, in both directions. The nested document travels under
 * the JSON key yaPayment in both read and write.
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
 * Value class for {@link PaymentDocument} with its Gson type adapter.
 */
@SuppressWarnings({"all"})
final class PaymentDocumentImpl extends PayDocValue {
    // read calls this constructor with positional arguments, so any change to the parameter order
    // must be matched in the call at the end of read.
    PaymentDocumentImpl(
            long id,
            long dtCreate,
            int status,
            YandexPayDoc yandexPayDoc,
            String url,
            BigDecimal sumDoc,
            String accNum,
            String statusText,
            long idPolicy
    ) {
        super(
                id,
                dtCreate,
                status,
                yandexPayDoc,
                url,
                sumDoc,
                accNum,
                statusText,
                idPolicy
        );
    }

    public static final class PaymentDocumentAdapter extends TypeAdapter<PaymentDocument> {
        /**
         * Shared by the three long properties id, dtCreate and idPolicy; whichever of them is
         * handled first fills the field for the others.
         */
        private volatile TypeAdapter<Long> idAdapter;
        /**
         * Cached Integer adapter for status.
         */
        private volatile TypeAdapter<Integer> statusAdapter;

        /**
         * Cached adapter for the nested document, obtained from Gson by its class, so its contents
         * are parsed by whatever adapter Gson has for that type.
         */
        private volatile TypeAdapter<YandexPayDoc> yaPaymentAdapter;
        /**
         * One cache serves the three string properties url, accNum and statusText.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached adapter for the sumDoc amount.
         */
        private volatile TypeAdapter<BigDecimal> decimalAdapter;
        private final Gson gson;
        private final Map<String, String> boundFields;

        public PaymentDocumentAdapter(Gson gson) {
            ArrayList<String> fieldNames = new ArrayList<>();
            fieldNames.add("id");
            fieldNames.add("dtCreate");
            fieldNames.add("status");
            fieldNames.add("yandexPayDoc");
            fieldNames.add("url");
            fieldNames.add("sumDoc");
            fieldNames.add("accNum");
            fieldNames.add("statusText");
            fieldNames.add("idPolicy");
            this.gson = gson;
            // renameFields receives PayDocValue, the nine property names above and this Gson's
            // naming strategy; the map it returns is held in boundFields.
            this.boundFields = Util.renameFields(PayDocValue.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public PaymentDocument read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Defaults: the long and int locals become 0 and the object locals null when a key is
            // missing or null. For example, {"id":5} yields id 5, dtCreate 0, status 0 and
            // idPolicy 0, with null url, sumDoc, accNum, statusText and nested document.
            long aId = 0;
            long aDtCreate = 0;
            int aStatus = 0;
            String aAccNum = null;
            YandexPayDoc aYandexPayDoc = null;
            BigDecimal aSumDoc = null;
            String aStatusText = null;
            String aUrl = null;
            long aIdPolicy = 0L;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                JsonToken peek = reader.peek();
                // A JSON null is skipped before dispatch, so the primitive locals never unbox a
                // null coming from the Long or Integer adapter.
                if (peek == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Long> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = gson.getAdapter(Long.class);
                            this.idAdapter = idAdapter;
                        }
                        aId = idAdapter.read(reader);
                        break;
                    }
                    case "dtCreate": {
                        // Reuses the same Long cache as id, so dtCreate is read as a plain long
                        // number through that adapter.
                        TypeAdapter<Long> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = gson.getAdapter(Long.class);
                            this.idAdapter = idAdapter;
                        }
                        aDtCreate = idAdapter.read(reader);
                        break;
                    }
                    case "status": {
                        TypeAdapter<Integer> statusAdapter = this.statusAdapter;
                        if (statusAdapter == null) {
                            statusAdapter = gson.getAdapter(Integer.class);
                            this.statusAdapter = statusAdapter;
                        }
                        aStatus = statusAdapter.read(reader);
                        break;
                    }
                    // The nested document is matched only under the key yaPayment and is parsed by
                    // the adapter Gson supplies for its class.
                    case "yaPayment": {
                        TypeAdapter<YandexPayDoc> yaPaymentAdapter = this.yaPaymentAdapter;
                        if (yaPaymentAdapter == null) {
                            yaPaymentAdapter = gson.getAdapter(YandexPayDoc.class);
                            this.yaPaymentAdapter = yaPaymentAdapter;
                        }
                        aYandexPayDoc = yaPaymentAdapter.read(reader);
                        break;
                    }
                    case "url": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        aUrl = stringAdapter.read(reader);
                        break;
                    }
                    // Gson's BigDecimal adapter keeps the exact decimal digits of the amount. For
                    // example, 100.50 keeps scale 2 instead of passing through a double.
                    case "sumDoc": {
                        TypeAdapter<BigDecimal> decimalAdapter = this.decimalAdapter;
                        if (decimalAdapter == null) {
                            decimalAdapter = gson.getAdapter(BigDecimal.class);
                            this.decimalAdapter = decimalAdapter;
                        }
                        aSumDoc = decimalAdapter.read(reader);
                        break;
                    }
                    case "accNum": {
                        // url, accNum and statusText all read through this one String adapter,
                        // whichever of them appears first in the input fills the cache.
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        aAccNum = stringAdapter.read(reader);
                        break;
                    }
                    case "statusText": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        aStatusText = stringAdapter.read(reader);
                        break;
                    }
                    case "idPolicy": {
                        // Third user of the shared Long cache; idPolicy defaults to 0L when
                        // absent.
                        TypeAdapter<Long> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = gson.getAdapter(Long.class);
                            this.idAdapter = idAdapter;
                        }
                        aIdPolicy = idAdapter.read(reader);
                        break;
                    }
                    default:
                        // Any unrecognised key is consumed with its whole value and ignored, so
                        // unknown fields do not end the parse early.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // The locals are passed in the constructor's parameter order, which differs from the
            // order they were declared in above.
            return new PaymentDocumentImpl(
                    aId,
                    aDtCreate,
                    aStatus,
                    aYandexPayDoc,
                    aUrl,
                    aSumDoc,
                    aAccNum,
                    aStatusText,
                    aIdPolicy
            );
        }

        @Override
        public void write(JsonWriter writer, PaymentDocument instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // The primitive properties id, dtCreate, status and idPolicy are always written, as 0
            // when unset, so they need no null check.
            writer.name("id");
            TypeAdapter<Long> idAdapter = this.idAdapter;
            if (idAdapter == null) {
                idAdapter = gson.getAdapter(Long.class);
                this.idAdapter = idAdapter;
            }
            idAdapter.write(
                    writer,
                    instance.getId()
            );
            writer.name("dtCreate");
            // Reads, and if empty fills, the same idAdapter field that id uses, only under a
            // different local name.
            TypeAdapter<Long> dtCreateAdapter = this.idAdapter;
            if (dtCreateAdapter == null) {
                dtCreateAdapter = gson.getAdapter(Long.class);
                this.idAdapter = dtCreateAdapter;
            }
            dtCreateAdapter.write(
                    writer,
                    instance.getDtCreate()
            );
            writer.name("status");
            TypeAdapter<Integer> statusAdapter = this.statusAdapter;
            if (statusAdapter == null) {
                statusAdapter = gson.getAdapter(Integer.class);
                this.statusAdapter = statusAdapter;
            }
            statusAdapter.write(
                    writer,
                    instance.getStatus()
            );
            // Each object-valued property is written as an explicit null when absent, so the
            // output always has all nine keys. read maps those nulls back to the same defaults.
            writer.name("yaPayment");
            if (instance.getYaPayment() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<YandexPayDoc> yaPaymentAdapter = this.yaPaymentAdapter;
                if (yaPaymentAdapter == null) {
                    yaPaymentAdapter = gson.getAdapter(YandexPayDoc.class);
                    this.yaPaymentAdapter = yaPaymentAdapter;
                }
                yaPaymentAdapter.write(writer, instance.getYaPayment());
            }
            writer.name("url");
            if (instance.getUrl() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, instance.getUrl());
            }
            writer.name("sumDoc");
            if (instance.getSumDoc() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<BigDecimal> decimalAdapter = this.decimalAdapter;
                if (decimalAdapter == null) {
                    decimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.decimalAdapter = decimalAdapter;
                }
                decimalAdapter.write(writer, instance.getSumDoc());
            }
            writer.name("accNum");
            if (instance.getAccNum() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, instance.getAccNum());
            }
            writer.name("statusText");
            if (instance.getStatusText() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, instance.getStatusText());
            }
            // idPolicy is written last, so the keys come out in the same order as the
            // constructor's parameters.
            writer.name("idPolicy");
            TypeAdapter<Long> idPolicyAdapter = this.idAdapter;
            if (idPolicyAdapter == null) {
                idPolicyAdapter = gson.getAdapter(Long.class);
                this.idAdapter = idPolicyAdapter;
            }
            idPolicyAdapter.write(
                    writer,
                    instance.getIdPolicy()
            );
            writer.endObject();
        }
    }
}
