/*
 * Decides whether a requested username may be used, given the usernames fetched from the users
 * collection, and passes one ValidationResult to the stored callback each time it is invoked.
 * Despite its parameter name, the set holds every fetched username, not only banned ones.
 */
package userdata;

import billing.AppSettings;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import userdata.UserRepository.ValidationResult;

public final class UsernameValidator
    extends Lambda implements Function1 {
    public final String username;
    public final Function1<ValidationResult,
            Unit> callback;

    public UsernameValidator(
        final String username,
        final Function1<? super ValidationResult,
            Unit> callback)
    {
        super(1);
        this.username = username;
        // The unchecked cast only widens the accepted wildcard type so the field can be invoked
        // with a ValidationResult.
        this.callback = (Function1)callback;
    }

    @Override
    public Object invoke(Object bannedUsernames$may_null) {
        Set<String> bannedUsernames$not_null;
        bannedUsernames$not_null = (Set<String>) bannedUsernames$may_null;

        // Starts as IS_VALID, and only the branches below overwrite it.
        var validationResult = (ValidationResult.IS_VALID);
        Intrinsics.checkNotNullParameter(bannedUsernames$not_null, "bannedUsernames");

        final Function1 callback$not_nullable;
        // An empty set gives NETWORK_ERROR, because a failed query also arrives here as an empty
        // set.
        if (!bannedUsernames$not_null.isEmpty()) {
            // Matching uses the trimmed name and Set.contains, so it is case-sensitive: with the
            // set {"Ann"}, " Ann " matches, but "ann" does not and is reported IS_VALID.
            if (bannedUsernames$not_null
                .contains(
                    kotlin.text.StringsKt.trim((CharSequence) username)
                        .toString())) {
                // The own-name check compares the untrimmed input with AppSettings.userName, so "
                // Ann " against a stored "Ann" gives IS_NOT_VALID.
                if (bannedUsernames$not_null.contains(kotlin.text.StringsKt.trim((CharSequence) username).toString())) {
                    // a taken name is still valid when it is the user's own current name
                    if (Intrinsics.areEqual(username, AppSettings.userName)) {
                        callback$not_nullable = callback;
                    } else {
                        callback$not_nullable = callback;
                        validationResult = (ValidationResult.IS_NOT_VALID);
                    }
                } else {
                    callback$not_nullable = callback;
                    validationResult = (ValidationResult.IS_NOT_VALID);
                }
            } else {
                // A name absent from a non-empty set keeps IS_VALID.
                callback$not_nullable = callback;
            }
        } else {
            callback$not_nullable = callback;
            validationResult = (ValidationResult.NETWORK_ERROR);
        }
        callback$not_nullable
            .invoke(validationResult);
        // The Kotlin Function1 contract needs a return value; Unit is returned because the real
        // result goes through the callback.
        return Unit.INSTANCE;
    }
}
