/*
 * No-argument action that routes a back-button tap on SubsPage to its onBackPressed, giving the
 * same result as the system back key.
 */
package app.injection2;

import com.cydaria.cydariaVocab.presentation.activities.other.SubsPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class SubsPageBackButtonAction extends Lambda<Unit> implements Function0<Unit> {
    public final SubsPage page;

    public SubsPageBackButtonAction(SubsPage page) {
        super(0);
        this.page = page;
    }

    @Override
    public Unit invoke() {
        page.onBackPressed();
        return Unit.INSTANCE;
    }
}
