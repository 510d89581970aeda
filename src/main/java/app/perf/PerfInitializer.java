package app.perf;

public final class PerfInitializer implements c9.a_2.a_3 {
    @Override
    public void a() {
        // Reading the static logger loads b_2 before it is resolved from the app's components.
        f9.a_2 logger = b_2.f;
        d7.d_2 app = d7.d_2.b();
        app.a();
        // Fetching the component makes the container build it; the result is not kept.
        b_2 performance = (b_2) app.d.b(b_2.class);
    }
}
