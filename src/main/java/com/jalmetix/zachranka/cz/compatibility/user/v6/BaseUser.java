/*
 * Declares fourteen abstract user accessors and holds no state of its own. A subclass supplies the
 * storage, so these methods promise no non-null values. The package's $$AutoValue_User overrides
 * accessors with the same names and types, alongside four more that are not declared here.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v6;

import app.model.Language;
import com.jalmetix.zachranka.cz.compatibility.user.v5.ContactPerson;
import com.jalmetix.zachranka.cz.compatibility.user.v5.OAuthResponse;

import java.util.List;
import java.util.Set;

// Properties shared by the v6 user models, in the order of the generated constructor; T is the concrete model.
public abstract class BaseUser<T extends BaseUser<T>> {

    public abstract Boolean verified();

    public abstract String firstname();

    public abstract String lastname();

    public abstract String email();

    public abstract Integer userId();

    public abstract String phone();

    public abstract String nick();

    public abstract Language language();

    public abstract Boolean premium();

    public abstract String b2cToken();

    public abstract Set<Integer> roles();

    public abstract List<ContactPerson> contacts();

    public abstract TemporaryInfo temporaryInfo();

    public abstract OAuthResponse oauth();
}
