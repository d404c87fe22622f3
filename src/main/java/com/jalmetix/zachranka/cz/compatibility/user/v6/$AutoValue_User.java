/*
 * Maps User to and from a JSON object with eighteen keys through a nested Gson TypeAdapter. The
 * adapter caches one lazily fetched delegate per property type, and every property of that type
 * shares it. The write method walks the accessors in a fixed order and emits each key. The read
 * method gathers keys in any order into locals and then builds one AutoValue_User. The key strings
 * in write and read must stay identical, or a value written under one name is silently dropped
 * when read back.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v6;

import app.model.Language;
import com.jalmetix.zachranka.cz.compatibility.user.v5.ContactPerson;
import com.jalmetix.zachranka.cz.compatibility.user.v5.MedicalInfo;
import com.jalmetix.zachranka.cz.compatibility.user.v5.OAuthResponse;
import java.util.List;
import java.util.Set;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import com.google.gson.reflect.TypeToken;

// Gson support of User: the adapter reads and writes every property under its JSON key.
@SuppressWarnings("unchecked")
abstract class $AutoValue_User extends $$AutoValue_User {

  $AutoValue_User(Boolean verified, String firstname, String lastname, String email, Integer userId, String phone, String nick, Language language, Boolean premium, String b2cToken, Set<Integer> roles, List<ContactPerson> contacts, TemporaryInfo temporaryInfo, OAuthResponse oauth, MedicalInfo medicalInfo, OAuthResponse zdravelOAuth, String educationPhone, String educationActivationCode) {
    super(verified, firstname, lastname, email, userId, phone, nick, language, premium, b2cToken, roles, contacts, temporaryInfo, oauth, medicalInfo, zdravelOAuth, educationPhone, educationActivationCode);
  }

  static final class GsonTypeAdapter extends TypeAdapter<User> {
    private final Gson gson;
    /**
     * Nine cached delegates cover the eighteen properties. All String properties share
     * stringAdapter, verified and premium share booleanAdapter, and oauth and zdravelOAuth share
     * oAuthResponseAdapter.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Language> languageAdapter;
    private volatile TypeAdapter<Set<Integer>> setIntegerAdapter;
    private volatile TypeAdapter<List<ContactPerson>> listContactPersonAdapter;
    private volatile TypeAdapter<TemporaryInfo> temporaryInfoAdapter;
    private volatile TypeAdapter<OAuthResponse> oAuthResponseAdapter;
    private volatile TypeAdapter<MedicalInfo> medicalInfoAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Every accessor below uses the same lock-free lazy pattern. A race only fetches the delegate
     * twice, and the volatile field publishes whichever reference was stored.
     */
    private TypeAdapter<Boolean> booleanAdapter() {
      TypeAdapter<Boolean> a = booleanAdapter;
      if (a == null) {
        booleanAdapter = a = gson.getAdapter(Boolean.class);
      }
      return a;
    }

    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
      }
      return a;
    }

    private TypeAdapter<Integer> integerAdapter() {
      TypeAdapter<Integer> a = integerAdapter;
      if (a == null) {
        integerAdapter = a = gson.getAdapter(Integer.class);
      }
      return a;
    }

    private TypeAdapter<Language> languageAdapter() {
      TypeAdapter<Language> a = languageAdapter;
      if (a == null) {
        languageAdapter = a = gson.getAdapter(Language.class);
      }
      return a;
    }

    private TypeAdapter<Set<Integer>> setIntegerAdapter() {
      TypeAdapter<Set<Integer>> a = setIntegerAdapter;
      if (a == null) {
        // The anonymous TypeToken subclass keeps the Integer element type, which a raw Set.class
        // would lose. Because of it, each element is read as an Integer rather than as whatever
        // Gson picks for an untyped value.
        setIntegerAdapter = a = (TypeAdapter<Set<Integer>>) gson.getAdapter(new TypeToken<Set<Integer>>() {});
      }
      return a;
    }

    private TypeAdapter<List<ContactPerson>> listContactPersonAdapter() {
      TypeAdapter<List<ContactPerson>> a = listContactPersonAdapter;
      if (a == null) {
        // The same technique keeps ContactPerson as the element type, so every list entry goes
        // through the ContactPerson adapter.
        listContactPersonAdapter = a = (TypeAdapter<List<ContactPerson>>) gson.getAdapter(new TypeToken<List<ContactPerson>>() {});
      }
      return a;
    }

    private TypeAdapter<TemporaryInfo> temporaryInfoAdapter() {
      TypeAdapter<TemporaryInfo> a = temporaryInfoAdapter;
      if (a == null) {
        // Whatever adapter this Gson instance has for TemporaryInfo handles the nested object.
        // This class only decides how a null around it is handled.
        temporaryInfoAdapter = a = gson.getAdapter(TemporaryInfo.class);
      }
      return a;
    }

    private TypeAdapter<OAuthResponse> oAuthResponseAdapter() {
      TypeAdapter<OAuthResponse> a = oAuthResponseAdapter;
      if (a == null) {
        oAuthResponseAdapter = a = gson.getAdapter(OAuthResponse.class);
      }
      return a;
    }

    private TypeAdapter<MedicalInfo> medicalInfoAdapter() {
      TypeAdapter<MedicalInfo> a = medicalInfoAdapter;
      if (a == null) {
        medicalInfoAdapter = a = gson.getAdapter(MedicalInfo.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      // A null user becomes JSON null, matching read, which returns null for JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys go out in this fixed order whether or not the values are null. A null property is
      // written as JSON null, and whether its key survives then depends on the writer's
      // serializeNulls setting.
      jsonWriter.name("verified");
      if (object.verified() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.verified());
      }
      jsonWriter.name("firstname");
      if (object.firstname() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.firstname());
      }
      jsonWriter.name("lastname");
      if (object.lastname() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.lastname());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.email());
      }
      jsonWriter.name("userId");
      if (object.userId() == null) {
        jsonWriter.nullValue();
      } else {
        integerAdapter().write(jsonWriter, object.userId());
      }
      jsonWriter.name("phone");
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.phone());
      }
      jsonWriter.name("nick");
      if (object.nick() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.nick());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        languageAdapter().write(jsonWriter, object.language());
      }
      jsonWriter.name("premium");
      if (object.premium() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.premium());
      }
      jsonWriter.name("b2cToken");
      if (object.b2cToken() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.b2cToken());
      }
      jsonWriter.name("roles");
      if (object.roles() == null) {
        jsonWriter.nullValue();
      } else {
        setIntegerAdapter().write(jsonWriter, object.roles());
      }
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        listContactPersonAdapter().write(jsonWriter, object.contacts());
      }
      jsonWriter.name("temporaryInfo");
      if (object.temporaryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        temporaryInfoAdapter().write(jsonWriter, object.temporaryInfo());
      }
      jsonWriter.name("oauth");
      if (object.oauth() == null) {
        jsonWriter.nullValue();
      } else {
        oAuthResponseAdapter().write(jsonWriter, object.oauth());
      }
      jsonWriter.name("medicalInfo");
      if (object.medicalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        medicalInfoAdapter().write(jsonWriter, object.medicalInfo());
      }
      // This uses the same adapter as oauth, so both properties appear in the same JSON shape.
      jsonWriter.name("zdravelOAuth");
      if (object.zdravelOAuth() == null) {
        jsonWriter.nullValue();
      } else {
        oAuthResponseAdapter().write(jsonWriter, object.zdravelOAuth());
      }
      jsonWriter.name("educationPhone");
      if (object.educationPhone() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.educationPhone());
      }
      jsonWriter.name("educationActivationCode");
      if (object.educationActivationCode() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.educationActivationCode());
      }
      jsonWriter.endObject();
    }

    @Override
    public User read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts as null, so a missing key yields null. This includes verified and
      // premium, which stay null rather than becoming false.
      Boolean verified = null;
      String firstname = null;
      String lastname = null;
      String email = null;
      Integer userId = null;
      String phone = null;
      String nick = null;
      Language language = null;
      Boolean premium = null;
      String b2cToken = null;
      Set<Integer> roles = null;
      List<ContactPerson> contacts = null;
      TemporaryInfo temporaryInfo = null;
      OAuthResponse oauth = null;
      MedicalInfo medicalInfo = null;
      OAuthResponse zdravelOAuth = null;
      String educationPhone = null;
      String educationActivationCode = null;
      // Example: {'userId':7,'roles':[1,2],'premium':null} gives userId 7, a roles set holding 1
      // and 2, and null for premium and every other property.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so it leaves the local null exactly as an absent
        // key would.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "verified":
            verified = booleanAdapter().read(jsonReader);
            break;
          case "firstname":
            firstname = stringAdapter().read(jsonReader);
            break;
          case "lastname":
            lastname = stringAdapter().read(jsonReader);
            break;
          case "email":
            email = stringAdapter().read(jsonReader);
            break;
          case "userId":
            userId = integerAdapter().read(jsonReader);
            break;
          case "phone":
            phone = stringAdapter().read(jsonReader);
            break;
          case "nick":
            nick = stringAdapter().read(jsonReader);
            break;
          case "language":
            language = languageAdapter().read(jsonReader);
            break;
          case "premium":
            premium = booleanAdapter().read(jsonReader);
            break;
          case "b2cToken":
            b2cToken = stringAdapter().read(jsonReader);
            break;
          case "roles":
            roles = setIntegerAdapter().read(jsonReader);
            break;
          case "contacts":
            contacts = listContactPersonAdapter().read(jsonReader);
            break;
          case "temporaryInfo":
            temporaryInfo = temporaryInfoAdapter().read(jsonReader);
            break;
          case "oauth":
            oauth = oAuthResponseAdapter().read(jsonReader);
            break;
          case "medicalInfo":
            medicalInfo = medicalInfoAdapter().read(jsonReader);
            break;
          case "zdravelOAuth":
            zdravelOAuth = oAuthResponseAdapter().read(jsonReader);
            break;
          case "educationPhone":
            educationPhone = stringAdapter().read(jsonReader);
            break;
          case "educationActivationCode":
            educationActivationCode = stringAdapter().read(jsonReader);
            break;
          // Keys this adapter does not know are skipped whole, nested objects included. A repeated
          // known key keeps its last value.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor exactly. Among eighteen positional values of
      // repeating types, swapping email and phone would compile and corrupt data without any
      // error.
      return new AutoValue_User(verified, firstname, lastname, email, userId, phone, nick, language, premium, b2cToken, roles, contacts, temporaryInfo, oauth, medicalInfo, zdravelOAuth, educationPhone, educationActivationCode);
    }

    @Override
    public String toString() {
      return "TypeAdapter(User)";
    }
  }
}
