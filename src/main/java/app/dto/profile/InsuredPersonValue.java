/*
 * Reads and writes an InsuredPerson as a JSON object by hand, with InsuredPersonValue, a subclass
 * of ProfileDto, as the concrete value. The adapter fetches delegate adapters from the shared Gson
 * on first use and keeps them in fields, so read and write share one Long, one String and one
 * PolicyInfo adapter. read accepts keys in any order, fills locals and builds one value at the
 * end. write always emits all nine keys in a fixed order, using the same lowercase names that read
 * matches, so its output parses back to the same field values.
 */
package app.dto.profile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Adds no state of its own; the constructor passes all nine values straight to ProfileDto in the
 * same order.
 */
final class InsuredPersonValue extends ProfileDto {

	InsuredPersonValue(long id, String lastname, String firstname, String parentname, String phonemobile, String fullname, String docser, String docno, PolicyInfo insuredPersonExt) {
		super(id, lastname, firstname, parentname, phonemobile, fullname, docser, docno, insuredPersonExt);
	}

	public static final class InsuredPersonTypeAdapter extends TypeAdapter<InsuredPerson> {
		private final Gson gson;
		/**
		 * Holds the result of renameFields for the nine listed property names on ProfileDto under
		 * the Gson field naming strategy, computed once per adapter.
		 */
		private final Map<String, String> nameMap;
		/**
		 * Delegate adapters start null and are filled on first need; volatile makes a stored
		 * adapter visible to other threads, and if two threads race, both fetch an adapter from
		 * the same Gson and the later store wins.
		 */
		private volatile TypeAdapter<Long> idAdapter;
		private volatile TypeAdapter<String> stringAdapter;
		private volatile TypeAdapter<PolicyInfo> insuredPersonExtAdapter;

		public InsuredPersonTypeAdapter(Gson gson) {
			ArrayList<String> names = new ArrayList<>();
			names.add("id");
			names.add("lastName");
			names.add("firstName");
			names.add("parentName");
			names.add("phone");
			names.add("fullName");
			names.add("docser");
			names.add("docno");
			names.add("insuredPersonExt");
			this.gson = gson;
			this.nameMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(ProfileDto.class, names, gson.fieldNamingStrategy());
		}

		@Override
		public InsuredPerson read(final JsonReader reader) throws IOException {
			// A JSON null in place of the object consumes the token and yields a null
			// InsuredPerson.
			if (reader.peek() == JsonToken.NULL) {
			  reader.nextNull();
			  return null;
			}
			reader.beginObject();
			// Keys that never appear keep these defaults: id stays 0 and every object field stays
			// null.
			long id = 0;
			String lastname = null;
			String firstname = null;
			String parentname = null;
			String phonemobile = null;
			String fullname = null;
			String docser = null;
			String docno = null;
			PolicyInfo insuredPersonExt = null;
			while (reader.hasNext()) {
			  String _name = reader.nextName();
			  // A key whose value is JSON null is consumed and skipped, so {"id":null} leaves id
			  // at 0 instead of reaching the unboxing below with a null Long.
			  if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				continue;
			  }
			  // Keys match case-sensitively, so a key spelled "lastName" does not fill lastname
			  // and falls through to the default branch.
			  switch (_name) {
			  case "id": {
				TypeAdapter<Long> _adapter = idAdapter;
				if (_adapter == null) {
				  Class<Long> rawType = Long.class;
				  _adapter = gson.getAdapter(rawType);
				  idAdapter = _adapter;
				}
				// The boxed Long from the delegate is unboxed into the primitive; a null value was
				// already ruled out above.
				id = _adapter.read(reader);
				break;
			  }
			  case "lastname": {
				// One String adapter serves all seven string keys, so whichever string key comes
				// first fetches it and the rest reuse it.
				TypeAdapter<String> _adapter = stringAdapter;
				if (_adapter == null) {
				  Class<String> rawType = String.class;
				  _adapter = gson.getAdapter(rawType);
				  stringAdapter = _adapter;
				}
				lastname = _adapter.read(reader);
				break;
			  }
			  case "firstname": {
				TypeAdapter<String> _adapter = stringAdapter;
				if (_adapter == null) {
				  Class<String> rawType = String.class;
				  _adapter = gson.getAdapter(rawType);
				  stringAdapter = _adapter;
				}
				firstname = _adapter.read(reader);
				break;
			  }
			  case "parentname": {
				TypeAdapter<String> _adapter = stringAdapter;
				if (_adapter == null) {
				  Class<String> rawType = String.class;
				  _adapter = gson.getAdapter(rawType);
				  stringAdapter = _adapter;
				}
				parentname = _adapter.read(reader);
				break;
			  }
			  case "phonemobile": {
				TypeAdapter<String> _adapter = stringAdapter;
				if (_adapter == null) {
				  Class<String> rawType = String.class;
				  _adapter = gson.getAdapter(rawType);
				  stringAdapter = _adapter;
				}
				phonemobile = _adapter.read(reader);
				break;
			  }
			  case "fullname": {
				TypeAdapter<String> _adapter = stringAdapter;
				if (_adapter == null) {
				  Class<String> rawType = String.class;
				  _adapter = gson.getAdapter(rawType);
				  stringAdapter = _adapter;
				}
				fullname = _adapter.read(reader);
				break;
			  }
			  case "docser": {
				TypeAdapter<String> _adapter = stringAdapter;
				if (_adapter == null) {
				  Class<String> rawType = String.class;
				  _adapter = gson.getAdapter(rawType);
				  stringAdapter = _adapter;
				}
				docser = _adapter.read(reader);
				break;
			  }
			  case "docno": {
				TypeAdapter<String> _adapter = stringAdapter;
				if (_adapter == null) {
				  Class<String> rawType = String.class;
				  _adapter = gson.getAdapter(rawType);
				  stringAdapter = _adapter;
				}
				docno = _adapter.read(reader);
				break;
			  }
			  case "insuredPersonExt": {
				TypeAdapter<PolicyInfo> _adapter = insuredPersonExtAdapter;
				if (_adapter == null) {
				  Class<PolicyInfo> rawType = PolicyInfo.class;
				  _adapter = gson.getAdapter(rawType);
				  insuredPersonExtAdapter = _adapter;
				}
				insuredPersonExt = _adapter.read(reader);
				break;
			  }
			  // An unknown key has its whole value skipped, nested objects or arrays included, so
			  // extra fields in the input do not break parsing.
			  default: {
				reader.skipValue();
			  }
			  }
			}
			reader.endObject();
			// A repeated key keeps the last value read, since each case just reassigns its local;
			// the value is built only after endObject has consumed the closing brace.
			return new InsuredPersonValue(id, lastname, firstname, parentname, phonemobile, fullname, docser, docno, insuredPersonExt);
		}

		@Override
		public void write(final JsonWriter writer, final InsuredPerson object) throws IOException {
			// A null object is written as a bare JSON null with no braces.
			if (object == null) {
			  writer.nullValue();
			  return;
			}
			writer.beginObject();
			// The id is always written, even when it is 0, because a primitive has no null case.
			TypeAdapter<Long> _adapter1 = idAdapter;
			if (_adapter1 == null) {
			  Class<Long> rawType = Long.class;
			  _adapter1 = gson.getAdapter(rawType);
			  idAdapter = _adapter1;
			}
			writer.name("id");
			_adapter1.write(writer, object.getId());
			// Each string block re-reads the cached stringAdapter; after the first block fetches
			// it, the later checks find it already set.
			TypeAdapter<String> _adapter2 = stringAdapter;
			if (_adapter2 == null) {
			  Class<String> rawType = String.class;
			  _adapter2 = gson.getAdapter(rawType);
			  stringAdapter = _adapter2;
			}
			writer.name("lastname");
			// Null fields go through writer.nullValue after their name, so whether the key appears
			// depends on the writer's serializeNulls setting; non-null values go to the delegate.
			if (object.getLastname() == null) {
			  writer.nullValue();
			} else {
			  _adapter2.write(writer, object.getLastname());
			}
			TypeAdapter<String> _adapter3 = stringAdapter;
			if (_adapter3 == null) {
			  Class<String> rawType = String.class;
			  _adapter3 = gson.getAdapter(rawType);
			  stringAdapter = _adapter3;
			}
			writer.name("firstname");
			if (object.getFirstname() == null) {
			  writer.nullValue();
			} else {
			  _adapter3.write(writer, object.getFirstname());
			}
			TypeAdapter<String> _adapter4 = stringAdapter;
			if (_adapter4 == null) {
			  Class<String> rawType = String.class;
			  _adapter4 = gson.getAdapter(rawType);
			  stringAdapter = _adapter4;
			}
			writer.name("parentname");
			if (object.getParentname() == null) {
			  writer.nullValue();
			} else {
			  _adapter4.write(writer, object.getParentname());
			}
			TypeAdapter<String> _adapter5 = stringAdapter;
			if (_adapter5 == null) {
			  Class<String> rawType = String.class;
			  _adapter5 = gson.getAdapter(rawType);
			  stringAdapter = _adapter5;
			}
			writer.name("phonemobile");
			if (object.getPhonemobile() == null) {
			  writer.nullValue();
			} else {
			  _adapter5.write(writer, object.getPhonemobile());
			}
			TypeAdapter<String> _adapter6 = stringAdapter;
			if (_adapter6 == null) {
			  Class<String> rawType = String.class;
			  _adapter6 = gson.getAdapter(rawType);
			  stringAdapter = _adapter6;
			}
			writer.name("fullname");
			if (object.getFullname() == null) {
			  writer.nullValue();
			} else {
			  _adapter6.write(writer, object.getFullname());
			}
			TypeAdapter<String> _adapter7 = stringAdapter;
			if (_adapter7 == null) {
			  Class<String> rawType = String.class;
			  _adapter7 = gson.getAdapter(rawType);
			  stringAdapter = _adapter7;
			}
			writer.name("docser");
			if (object.getDocser() == null) {
			  writer.nullValue();
			} else {
			  _adapter7.write(writer, object.getDocser());
			}
			TypeAdapter<String> _adapter8 = stringAdapter;
			if (_adapter8 == null) {
			  Class<String> rawType = String.class;
			  _adapter8 = gson.getAdapter(rawType);
			  stringAdapter = _adapter8;
			}
			writer.name("docno");
			if (object.getDocno() == null) {
			  writer.nullValue();
			} else {
			  _adapter8.write(writer, object.getDocno());
			}
			TypeAdapter<PolicyInfo> _adapter9 = insuredPersonExtAdapter;
			if (_adapter9 == null) {
			  Class<PolicyInfo> rawType = PolicyInfo.class;
			  _adapter9 = gson.getAdapter(rawType);
			  insuredPersonExtAdapter = _adapter9;
			}
			writer.name("insuredPersonExt");
			if (object.getInsuredPersonExt() == null) {
			  writer.nullValue();
			} else {
			  _adapter9.write(writer, object.getInsuredPersonExt());
			}
			writer.endObject();
		}
	}
}
