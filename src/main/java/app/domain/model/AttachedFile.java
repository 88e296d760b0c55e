/*
 * Converts file attachments between JSON and objects for Gson. AttachedFileAdapter.read parses one
 * JSON object into a new AttachedFile, and write emits any Attachment through its getters. Both
 * directions use the keys id, nameFile, url and sizeFile, so write's output reads back into the
 * same four values. Long and String adapters are fetched from the Gson instance on first need and
 * cached in fields that read and write share.
 */
package app.domain.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete attachment produced by AttachedFileAdapter.read. Its constructor passes the four values
 * to CalreBexFileDto unchanged.
 */
final class AttachedFile extends CalreBexFileDto {
    AttachedFile(long id, String nameFile, String url, Long sizeFile) {
        super(id, nameFile, url, sizeFile);
    }

    /**
     * Read always builds an AttachedFile, while write takes any Attachment and touches only its
     * getters, so attachments of other classes serialize in the same shape.
     */
    public static final class AttachedFileAdapter extends TypeAdapter<Attachment> {
        private final Gson gson;
        /**
         * Filled lazily from gson.getAdapter by whichever of read or write needs it first.
         * Volatile makes a stored adapter visible to other threads; if two threads race, both look
         * it up and store it, which only repeats the lookup.
         */
        private volatile TypeAdapter<Long> idAdapter;
        /**
         * One String adapter serves both nameFile and url.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> sizeAdapter;
        private final Map<String, String> fieldNameMap;

        public AttachedFileAdapter(Gson gson) {
            ArrayList<String> fieldsList = new ArrayList();
            fieldsList.add("id");
            fieldsList.add("name");
            fieldsList.add("url");
            fieldsList.add("size");
            this.gson = gson;
            this.fieldNameMap = Util.renameFields(CalreBexFileDto.class, fieldsList, gson.fieldNamingStrategy());
        }

        @Override
        public Attachment read(JsonReader in) throws IOException {
            // A JSON null where the object should be yields a null result, and nextNull consumes
            // the token so the caller's reader moves past it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                in.beginObject();
                // Defaults stand when a key is absent or null: id falls back to 0 because it is a
                // primitive long, and the rest fall back to null. For example {"nameFile":"a.pdf"}
                // builds id 0, nameFile "a.pdf", url null and sizeFile null.
                long id = 0L;
                String nameFile = null;
                String url = null;
                Long sizeFile = null;

                while(true) {
                    while(in.hasNext()) {
                        // Keys may arrive in any order, and a repeated key overwrites the earlier
                        // value, so {"url":"x","url":"y"} ends with url "y".
                        String name = in.nextName();
                        // A null value is consumed here and never reaches the switch, so the field
                        // keeps its default and the unboxing of id below never meets null.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            TypeAdapter typeAdapter;
                            switch (name) {
                                case "id":
                                    typeAdapter = this.idAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(Long.class);
                                        this.idAdapter = (TypeAdapter<Long>) typeAdapter;
                                    }

                                    // Gson's Long adapter also accepts a numeric string such as
                                    // "7"; other text makes it throw, which aborts the whole read.
                                    id = (Long)typeAdapter.read(in);
                                    break;
                                case "nameFile":
                                    typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                    }

                                    nameFile = (String)typeAdapter.read(in);
                                    break;
                                case "url":
                                    typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                    }

                                    url = (String)typeAdapter.read(in);
                                    break;
                                case "sizeFile":
                                    typeAdapter = this.sizeAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(Long.class);
                                        this.sizeAdapter = (TypeAdapter<Long>) typeAdapter;
                                    }

                                    sizeFile = (Long)typeAdapter.read(in);
                                    break;
                                default:
                                    // Unknown keys are skipped whole, nested objects and arrays
                                    // included, so the loop resumes at the next name.
                                    in.skipValue();
                            }
                        }
                    }

                    // Closing the object only after every name is consumed leaves the reader just
                    // past it, ready for whatever the caller reads next, such as the next element
                    // of an array.
                    in.endObject();
                    return new AttachedFile(id, nameFile, url, sizeFile);
                }
            }
        }

        @Override
        public void write(JsonWriter out, Attachment value) throws IOException {
            // A null Attachment becomes a JSON null, mirroring read.
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                // id is written without a null check, unlike the three fields after it, so the key
                // is always emitted.
                out.name("id");
                TypeAdapter typeAdapter = this.idAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Long.class);
                    this.idAdapter = (TypeAdapter<Long>) typeAdapter;
                }

                typeAdapter.write(out, value.getId());
                out.name("nameFile");
                // Null fields go out through nullValue rather than the adapter. A JsonWriter that
                // does not serialize nulls then drops the name along with the null, and read
                // leaves the field null either way.
                if (value.getNameFile() == null) {
                    out.nullValue();
                } else {
                    typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getNameFile());
                }

                out.name("url");
                if (value.getUrl() == null) {
                    out.nullValue();
                } else {
                    typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getUrl());
                }

                out.name("sizeFile");
                if (value.getSizeFile() == null) {
                    out.nullValue();
                } else {
                    typeAdapter = this.sizeAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Long.class);
                        this.sizeAdapter = (TypeAdapter<Long>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getSizeFile());
                }

                out.endObject();
            }
        }
    }
}
