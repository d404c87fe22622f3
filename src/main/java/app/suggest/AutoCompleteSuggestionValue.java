/*
 * Hosts the Gson adapter that maps a suggestion to and from a JSON object with id, title and
 * subtitle fields. Reading matches fields by name in any order, and writing emits all three in a
 * fixed order. Both directions hand the values to Long and String adapters, which are fetched from
 * the Gson instance on first use and then cached.
 */
package app.suggest;

import com.google.gson.Gson;
import com.google.gson.w_2;

import e4.a_2;
import com.google.gson.stream.JsonToken;
import e4.c_2;

abstract class AutoCompleteSuggestionValue extends AutoCompleteSuggestionBase {

  AutoCompleteSuggestionValue(long id, String title, String subtitle) {
    super(id, title, subtitle);
  }

  static final class AutoCompleteSuggestionTypeAdapter extends w_2 {

    /**
     * These fields are volatile so that a cache filled on one thread is seen by others;
     * stringAdapter serves both title and subtitle.
     */
    private volatile w_2 longAdapter;
    private volatile w_2 stringAdapter;
    private final Gson gson;

    AutoCompleteSuggestionTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public AutoCompleteSuggestion read(a_2 in) {
      if (in.a0() == JsonToken.NULL) {
        in.V();
        return null;
      }
      in.c();
      long id = 0L;
      String title = null;
      String subtitle = null;
      while (in.z()) {
        String _name = in.R();
        if (in.a0() == JsonToken.NULL) {
          in.V();
          continue;
        }
        switch (_name) {
          case "id":
          {
            w_2 wadapter = this.longAdapter;
            if (wadapter == null) {
              this.longAdapter = w_2.of(this.gson.getAdapter(Long.class));
              wadapter = this.longAdapter;
            }
            id = (Long) wadapter.read(in);
            break;
          }
          case "title":
          {
            w_2 wadapter = this.stringAdapter;
            if (wadapter == null) {
              this.stringAdapter = w_2.of(this.gson.getAdapter(String.class));
              wadapter = this.stringAdapter;
            }
            title = (String) wadapter.read(in);
            break;
          }
          case "subtitle":
          {
            w_2 wadapter = this.stringAdapter;
            if (wadapter == null) {
              this.stringAdapter = w_2.of(this.gson.getAdapter(String.class));
              wadapter = this.stringAdapter;
            }
            subtitle = (String) wadapter.read(in);
            break;
          }
          default:
          {
            in.r0();
            break;
          }
        }
      }
      in.l();
      // Throws NullPointerException when no non-null title was read, because the base constructor
      // rejects a null title.
      return new AutoCompleteSuggestionImpl(id, title, subtitle);
    }

    /**
     * A null title or subtitle takes the same branch as a null suggestion instead of going to the
     * String adapter, while id always goes through the Long adapter.
     */
    public void write(c_2 out, AutoCompleteSuggestion value) {
      if (value == null) {
        out.A();
        return ;
      }

      out.e();

      out.y("id");
      w_2 wadapter1 = this.longAdapter;
      if (wadapter1 == null) {
        this.longAdapter = w_2.of(this.gson.getAdapter(Long.class));
        wadapter1 = this.longAdapter;
      }
      wadapter1.write(out, Long.valueOf(value.getId()));

      out.y("title");
      if (value.getTitle() == null) {
        out.A();
      } else {
        w_2 wadapter2 = this.stringAdapter;
        if (wadapter2 == null) {
          this.stringAdapter = w_2.of(this.gson.getAdapter(String.class));
          wadapter2 = this.stringAdapter;
        }
        wadapter2.write(out, value.getTitle());
      }

      out.y("subtitle");
      if (value.getSubtitle() == null) {
        out.A();
      } else {
        w_2 wadapter3 = this.stringAdapter;
        if (wadapter3 == null) {
          this.stringAdapter = w_2.of(this.gson.getAdapter(String.class));
          wadapter3 = this.stringAdapter;
        }
        wadapter3.write(out, value.getSubtitle());
      }
      out.l();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AutoCompleteSuggestion" + ")";
    }

    /**
     * Untyped overload that casts and delegates; an argument that is not a suggestion throws
     * ClassCastException.
     */
    @Override
    public void write(c_2 out, Object value) {
      write(out, (AutoCompleteSuggestion) value);
    }

  }

}
