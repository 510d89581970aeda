/*
 * No-argument action that forwards to SubsPage.onBackPressed and returns Unit, behaving the same
 * as SubsPageBackButtonAction.
 */
package app.injection2;

import com.cydaria.cydariaVocab.presentation.activities.other.SubsPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class SubsPageBackPressAction extends Lambda<Unit> implements Function0<Unit> {
    public final SubsPage page;

    public SubsPageBackPressAction(SubsPage page) {
        super(0);
        this.page = page;
    }

    @Override
    public Unit invoke() {
        page.onBackPressed();
        return Unit.INSTANCE;
    }
}
