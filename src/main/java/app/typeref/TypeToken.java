/*
 * Captures a generic Java type at run time and keeps its canonical form, raw class and hash. The
 * no-argument constructor reads the type argument from an anonymous subclass, and the Type
 * constructor wraps a type built elsewhere. equals, hashCode and toString all work from the
 * canonical type, so tokens made either way compare equal when their types match.
 */
package app.typeref;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;

    public TypeToken() {
        super();
        // For new TypeToken<List<String>>() {} the generic superclass is TypeToken<List<String>>,
        // which gives type List<String> and rawType List.
        Type superclass = this.getClass().getGenericSuperclass();
        // A plain Class here means the subclass named no type argument, so there is nothing to
        // capture.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            ParameterizedType parameterized = (ParameterizedType)superclass;
            this.type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            this.hash = this.type.hashCode();
        }
    }

    public TypeToken(Type type) {
        super();
        Objects.requireNonNull(type);
        this.type = (Type)$Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o instanceof TypeToken) {
            TypeToken other = (TypeToken)o;
            // Equality compares the types structurally through $Gson$Types.equals, not by the raw class
            // alone.
            if ($Gson$Types.equals(this.type, other.type)) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
