// Stand-in for Realm's io.realm.annotations.PrimaryKey: not served by any registry this project
// reaches. Marks the field whose value keys a model in the in-memory store (insertOrUpdate
// replaces the stored object with the same key).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
