// Stand-in for io.realm's storage (the native engine does not load on a JVM): one in-memory database
// per configuration name, a table of managed objects per entity class. Copies in and out by
// reflection over the entity fields; the app's entities carry no @PrimaryKey marks, so an entity's key
// is its "id" or "primaryId" field, else its first field when that is a String. A null key never
// matches, so such objects are always added.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    int openInstances;

    static synchronized RealmStore of(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new RealmStore();
            STORES.put(configuration.getRealmFileName(), store);
        }
        return store;
    }

    List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    void remove(RealmObject object) {
        List<RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
        object.realmStore = null;
        object.realmDeleted = true;
    }

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        List<Field> fields = fields(clazz);
        for (Field field : fields) {
            if (field.getName().equals("id") || field.getName().equals("primaryId")) return field;
        }
        return !fields.isEmpty() && fields.get(0).getType() == String.class ? fields.get(0) : null;
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    /** Copies an object graph into the store; with update, an object whose key is stored replaces that one's values. */
    @SuppressWarnings("unchecked")
    <E> E manage(E object, boolean update, Map<Object, Object> done) {
        if (!(object instanceof RealmObject)) return object;
        RealmObject source = (RealmObject) object;
        if (source.realmStore == this) return object;
        if (done.containsKey(object)) return (E) done.get(object);
        Class<?> clazz = object.getClass();
        RealmObject target = null;
        Field key = update ? primaryKey(clazz) : null;
        Object keyValue = key == null ? null : read(object, key);
        if (keyValue != null) {
            for (RealmObject stored : table(clazz)) {
                if (Objects.equals(keyValue, read(stored, key))) {
                    target = stored;
                    break;
                }
            }
        }
        if (target == null) {
            target = (RealmObject) newInstance(clazz);
            target.realmStore = this;
            table(clazz).add(target);
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            write(target, field, toManaged(read(object, field), update, done));
        }
        return (E) target;
    }

    /** Copies a managed object graph out of the store into plain objects. */
    @SuppressWarnings("unchecked")
    static <E> E detach(E object, Map<Object, Object> done) {
        if (!(object instanceof RealmObject)) return object;
        if (done.containsKey(object)) return (E) done.get(object);
        Class<?> clazz = object.getClass();
        Object copy = newInstance(clazz);
        done.put(object, copy);
        for (Field field : fields(clazz)) {
            write(copy, field, toPlain(read(object, field), done));
        }
        return (E) copy;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object toManaged(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmObject) return manage(value, update, done);
        if (value instanceof RealmList) {
            RealmList copy = new RealmList();
            for (Object element : (RealmList) value) copy.add(toManaged(element, update, done));
            return copy;
        }
        if (value instanceof RealmDictionary) return new RealmDictionary((RealmDictionary) value);
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object toPlain(Object value, Map<Object, Object> done) {
        if (value instanceof RealmObject) return detach(value, done);
        if (value instanceof RealmList) {
            RealmList copy = new RealmList();
            for (Object element : (RealmList) value) copy.add(toPlain(element, done));
            return copy;
        }
        if (value instanceof RealmDictionary) return new RealmDictionary((RealmDictionary) value);
        return value;
    }
}
