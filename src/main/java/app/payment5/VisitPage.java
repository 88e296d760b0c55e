/*
 * Converts a PaymentPage, a pagination value plus a list of PaymentItem, to and from JSON with
 * Gson. read collects the pagination and items keys and builds a VisitPage, which forwards both to
 * VisitsDto. write emits the two keys from any PaymentPage. Both values go to adapters fetched
 * from the Gson instance on first use and cached for both methods.
 */
package app.payment5;

import app.policy.PolicyPagination;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.ryanharter.auto.value.gson.internal.Util;

final class VisitPage extends VisitsDto {
    VisitPage(
            final PolicyPagination pagination,
            final List<PaymentItem> patients
    ) {
        super(
                pagination,
                patients
        );
    }

    /**
     * Typed to PaymentPage, so write takes any implementation, while read returns a VisitPage for
     * every object.
     */
    public static final class VisitPageJsonAdapter extends TypeAdapter<PaymentPage> {
        private final Gson gson;
        private final Map<String, String> fieldNames;
        private volatile TypeAdapter<PolicyPagination> paginationAdapter;
        /**
         * Caches the list adapter for this package's PaymentItem, the type
         * PaymentPolicyJsonAdapter is declared for. Volatile lets a stored adapter reach other
         * threads.
         */
        private volatile TypeAdapter<List<PaymentItem>> visitsAdapter;

        public VisitPageJsonAdapter(Gson gson) {
            List<String> list = new ArrayList<>();
            list.add("pagination");
            list.add("items");
            this.gson = gson;
            // Property names resolved through the Gson field naming strategy
            this.fieldNames = Util.renameFields(VisitsDto.class, list, gson.fieldNamingStrategy());
        }

        @Override
        public PaymentPage read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Both stay null when their key is absent or null, so {} gives a VisitPage with null
            // pagination and null items, not an empty list.
            PolicyPagination pagination = null;
            List<PaymentItem> patients = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "pagination":
                        TypeAdapter<PolicyPagination> paginationAdapter = this.paginationAdapter;
                        if (paginationAdapter == null) {
                            paginationAdapter = this.gson.getAdapter(PolicyPagination.class);
                            this.paginationAdapter = paginationAdapter;
                        }
                        pagination = paginationAdapter.read(reader);
                        break;
                    case "items":
                        TypeAdapter<List<PaymentItem>> patientsAdapter = this.visitsAdapter;
                        if (patientsAdapter == null) {
                            patientsAdapter = (TypeAdapter<List<PaymentItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PaymentItem.class));
                            this.visitsAdapter = patientsAdapter;
                        }
                        // Each array element is read by Gson's adapter for PaymentItem; an empty
                        // array gives an empty list.
                        patients = patientsAdapter.read(reader);
                        break;
                    default:
                        // Unknown keys are skipped whole, including nested values.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Built once after the closing brace is consumed, with pagination first as the
            // constructor expects.
            return new VisitPage(pagination, patients);
        }

        /**
         * Writes pagination and then items under literal names. A missing value becomes JSON null,
         * or is left out together with its name when the JsonWriter has serializeNulls off.
         */
        @Override
        public void write(final JsonWriter writer, final PaymentPage patientPage) throws IOException {
            // A null page becomes a JSON null, which read maps back to null.
            if (patientPage == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("pagination");
            if (patientPage.getPagination() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<PolicyPagination> paginationAdapter = this.paginationAdapter;
                if (paginationAdapter == null) {
                    paginationAdapter = this.gson.getAdapter(PolicyPagination.class);
                    this.paginationAdapter = paginationAdapter;
                }
                paginationAdapter.write(writer, patientPage.getPagination());
            }
            writer.name("items");
            if (patientPage.getItems() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<PaymentItem>> patientsAdapter = this.visitsAdapter;
                if (patientsAdapter == null) {
                    patientsAdapter = (TypeAdapter<List<PaymentItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PaymentItem.class));
                    this.visitsAdapter = patientsAdapter;
                }
                patientsAdapter.write(writer, patientPage.getItems());
            }
            writer.endObject();
        }
    }
}
