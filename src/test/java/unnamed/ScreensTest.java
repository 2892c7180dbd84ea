/*
 * Drives MainActivity under Robolectric against the address StudioServer.start() returns, and
 * checks what each screen renders and how its controls change the view model's state, for a client
 * and for an admin. Control takes one path throughout: an action (a tap, typed text, a logout or a
 * back press) is followed by settle. settle idles the paused main looper and waits in real time
 * until uiState stops loading. Only then are the Android views under activity.renderer.screen
 * searched by shown text or content description, and views are looked up again after every settle
 * rather than kept. The last two tests skip the activity and compose SharedHelpers lists straight
 * into an ActionOwner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import eu.chakmakovi.yogazateb.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The screens' jobs through MainActivity against the server replacement, then the branches of the screens' code.
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Built anew by every test, through start or, in the splash test, directly, so no screen state
     * carries over between tests.
     */
    private MainActivity activity;
    /**
     * The activity's viewModel; settle polls its uiState, and tests read account and admin data
     * from it to build the exact strings they expect.
     */
    private MainViewModel vm;

    @Before
    public void setUp() throws Exception {
        // Runs before each test builds its activity, so any read of studio.api.url while the app
        // starts already sees the address StudioServer.start() returned.
        System.setProperty("studio.api.url", StudioServer.start());
    }

    // Every node of the composition, parents before children.
    private static List<UiNode> nodes(ActionOwner owner) {
        List<UiNode> nodes = new ArrayList<>(List.of(owner.root));
        // The bound is re-read on every pass, so children appended during the loop are visited
        // too, giving a breadth-first order; the tree is read once, so later recompositions aren't
        // seen.
        for (int i = 0; i < nodes.size(); i++) {
            nodes.addAll(nodes.get(i).children);
        }
        return nodes;
    }

    /**
     * setup() takes the activity through create, start and resume; settle then lets the splash
     * pass, so every test using this begins at the sign-in form with vm already set.
     */
    private void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        vm = activity.viewModel;
        settle();
    }

    /**
     * Robolectric's main looper is paused, so nothing posted to it runs until its clock is
     * advanced; this runs every task due within the next millis.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each round advances the looper 50 ms, then sleeps 5 ms of real time so work on other threads
     * can finish; after 10 seconds of wall time without done turning true, the assertion fails
     * with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(50);
            Thread.sleep(5);
        }
    }

    // Runs the requests, effects and compositions that are due, the splash's wait included.
    private void settle() throws InterruptedException {
        // The long first idle comes before the wait so the splash's delayed tasks run; the
        // trailing 100 ms runs what the finished load posts in turn, so the views match the new
        // state.
        idle(1500);
        await(() -> !vm.uiState.getValue().isLoading);
        idle(100);
    }

    private static void collect(View view, List<View> views) {
        // Pre-order: a parent is listed before its children, and earlier siblings before later
        // ones.
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static String shown(View view) {
        // A view that isn't a TextView and has no content description yields "null", so icons are
        // matched by their description text alone.
        return view instanceof TextView ? ((TextView) view).getText().toString() : String.valueOf(view.getContentDescription());
    }

    // The topmost view under root that shows the text (or has it as its description), else null.
    private static View find(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        View found = null;
        // Keeping the last match, not the first, favours later siblings in pre-order, which draw
        // over earlier ones, so a label inside a dialog wins over the same label on the screen
        // below.
        for (View view : views) {
            if (shown(view).equals(text)) {
                found = view;
            }
        }
        return found;
    }

    private boolean shows(String text) {
        // Used for presence checks; view below asserts instead.
        return find(activity.renderer.screen, text) != null;
    }

    private View view(String text) {
        View view = find(activity.renderer.screen, text);
        // The text is the failure message, so a missing label is named in the report.
        assertNotNull(text, view);
        return view;
    }

    private void tap(View view) throws InterruptedException {
        // A label is often drawn by a child of the clickable container, so the climb goes up to
        // the nearest view with a click listener; performClick runs it and settle waits for the
        // result.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    private void tap(String text) throws InterruptedException {
        tap(view(text));
    }

    private void type(String hint, String text) {
        List<View> views = new ArrayList<>();
        collect(activity.renderer.screen, views);
        for (View view : views) {
            // Fields are told apart by hint; the first EditText in pre-order with a matching hint
            // gets the text, and a missing one fails the test.
            if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
                ((EditText) view).setText(text);
                // Lets whatever setText posts to the main looper run before the next field or tap.
                idle(10);
                return;
            }
        }
        throw new AssertionError("no field " + hint);
    }

    private void signIn(String login, String password, boolean admin) throws InterruptedException {
        // The admin path first taps "Екип" on the form, which the second test shows leads to the
        // admin tab bar; client sign-in uses the form as it opens.
        if (admin) {
            tap("Екип");
        }
        type("Потребителско име или имейл", login);
        type("Парола", password);
        tap("Вход");
    }

    // The view around the title that holds a button (an event's card), or the top dialog's layer.
    private View card(String title) {
        View view = view(title);
        // Climbs to the first ViewGroup holding either "Запиши се" or "Откажи", so the same card
        // is found before and after registering, since the button's label changes between the two.
        while (!(view instanceof ViewGroup) || find(view, "Запиши се") == null && find(view, "Откажи") == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    private View dialog() {
        ViewGroup screen = activity.renderer.screen;
        // A dialog is taken to be an extra child drawn over the screen's content, so at least two
        // children are required and the last one is returned.
        assertTrue(screen.getChildCount() > 1);
        return screen.getChildAt(screen.getChildCount() - 1);
    }

    // The count shown over a statistic's label.
    private static String count(View dialog, String label) {
        // Assumes the statistic's number is the first child of the group that holds its label,
        // e.g. "2" above "записани" in the event overview.
        return ((TextView) ((ViewGroup) find(dialog, label).getParent()).getChildAt(0)).getText().toString();
    }

    private List<String> tabs() {
        List<String> labels = new ArrayList<>();
        // The tab bar is the grandparent of the "Профил" label; in each tab item the label is
        // child 1, and the list keeps the bar's order, so a role's tabs are compared in sequence.
        ViewGroup bar = (ViewGroup) view("Профил").getParent().getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            labels.add(shown(((ViewGroup) bar.getChildAt(i)).getChildAt(1)));
        }
        return labels;
    }

    @Test
    public void theSplashGivesWayToTheFormAndALoadingLayerCoversRequests() throws Exception {
        // Built without start, because the splash has to be checked before the first settle hides
        // it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        vm = activity.viewModel;
        assertTrue(shows("ПРИМЕРЕН") && shows("ЦЕНТЪР"));
        settle();
        assertFalse(shows("ПРИМЕРЕН"));
        type("Потребителско име или имейл", "ivan");
        type("Парола", "yoga123");
        // Clicks directly rather than through tap, since tap would settle and the loading layer
        // could be gone before it is looked for.
        view("Вход").performClick();
        // Task by task, so the composition while the request runs is seen however fast the answer comes.
        long end = System.currentTimeMillis() + 10000;
        // Bounded by the same 10 seconds of wall time as await.
        while (!shows("Зареждане")) {
            assertTrue("no loading layer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        settle();
        assertFalse(shows("Зареждане"));
        assertTrue(shows("Здравей, Иван Петров!"));
        // Signed in, the app asks for the notification permission.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void theFormSignsInWithTheChosenRoleAndPointsOutAnEmptyField() throws Exception {
        start();
        // Tapping with both fields empty shows the prompt and leaves account null.
        tap("Вход");
        assertTrue(shows("Въведи потребителско име и парола."));
        assertNull(vm.uiState.getValue().account);
        // The wrong password leaves the login "ivan" in its field, so only the password is retyped
        // below.
        signIn("ivan", "wrong", false);
        assertTrue(shows("Грешно потребителско име или парола."));
        type("Парола", "yoga123");
        tap("Вход");
        assertEquals(Arrays.asList("Начало", "Карта", "Събития", "История", "Профил"), tabs());
        // Signs out through the view model directly; the profile's confirmation path is tested
        // separately.
        vm.logout();
        settle();
        signIn("admin", "studio123", true);
        assertEquals(Arrays.asList("Табло", "Скенер", "Събития", "Клиенти", "Профил"), tabs());
    }

    @Test
    public void theClientHomeShowsTheNameTheActiveCardAndTheEvents() throws Exception {
        start();
        signIn("ivan", "yoga123", false);
        // The greeting, the card summary and the upcoming events all come from the server's data
        // for this login.
        assertTrue(shows("Здравей, Иван Петров") && shows("Твоята карта") && shows("Предстоящи събития"));
        assertTrue(shows("Остават 7 от 8 посещения") && shows("Виняса флоу"));
        vm.logout();
        settle();
        // Her only card is cancelled.
        signIn("petya", "yoga123", false);
        assertTrue(shows("Няма издадени карти"));
    }

    @Test
    public void theCardTabDrawsEachCardsBarcodeFromItsCode() throws Exception {
        start();
        signIn("ivan", "yoga123", false);
        tap("Карта");
        // The barcode's ImageView carries the card code as its content description, which is how
        // view finds it.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) view("YZT-1-1")).getDrawable()).getBitmap();
        // The bitmap's ARGB pixels are read row by row into a ZXing luminance source, binarised
        // and decoded as a QR code, so the test proves the image encodes the code rather than only
        // showing it.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals("YZT-1-1", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        // The expiry text is built from the first pass in the state, so it follows whatever date
        // the server gives.
        assertTrue(shows("Валидна до " + vm.uiState.getValue().account.passes.get(0).expiresAt));
    }

    @Test
    public void eventsRegisterAndCancelAndTheirCountsFollow() throws Exception {
        start();
        signIn("ivan", "yoga123", false);
        tap("Събития");
        // The card is looked up again after each tap, because settle may rebuild its views.
        assertNotNull(find(card("Сутрешна практика"), "0 от 10 записани"));
        tap(find(card("Сутрешна практика"), "Запиши се"));
        // Registering raises the count to one of ten and shows a confirmation message.
        assertNotNull(find(card("Сутрешна практика"), "1 от 10 записани"));
        assertTrue(shows("Записа се за „Сутрешна практика“."));
        tap(find(card("Сутрешна практика"), "Откажи"));
        assertNotNull(find(card("Сутрешна практика"), "0 от 10 записани"));
        // After cancelling, the card offers registration again, and it is a real Button.
        assertTrue(find(card("Сутрешна практика"), "Запиши се") instanceof Button);
        // Without a limit only the booked count shows.
        assertNotNull(find(card("Йога нидра"), "0 записани"));
    }

    @Test
    public void theHistoryListsPastVisitsOrItsEmptyState() throws Exception {
        start();
        signIn("ivan", "yoga123", false);
        tap("История");
        // The visit date is read from the first history entry in the state, so the test doesn't
        // depend on when the data was made.
        assertTrue(shows("Хатха йога") && shows("Посетено: " + vm.uiState.getValue().account.history.get(0).checkedInAt));
        vm.logout();
        settle();
        signIn("elena", "yoga123", false);
        tap("История");
        // A login whose history is empty shows the empty state instead.
        assertTrue(shows("Все още няма посещения"));
    }

    @Test
    public void signingOutAsksFirstThenShowsTheForm() throws Exception {
        start();
        signIn("ivan", "yoga123", false);
        tap("Профил");
        assertTrue(shows("ivan@example.com") && shows("Твоите лични данни"));
        // The first "Изход" only opens a confirmation dialog; "Отказ" closes it and leaves the
        // account in place.
        tap("Изход");
        assertNotNull(find(dialog(), "Изход от профила"));
        tap("Отказ");
        assertFalse(shows("Изход от профила"));
        tap("Изход");
        // Searching inside the dialog picks its own "Изход" button rather than the profile's.
        tap(find(dialog(), "Изход"));
        assertNull(vm.uiState.getValue().account);
        assertTrue(shows("Влез в профила си"));
    }

    @Test
    public void theDashboardShowsTheCountsTheVisitsAndOpensAnEvent() throws Exception {
        start();
        signIn("admin", "studio123", true);
        assertTrue(shows("Предстоящи събития") && shows("Активни карти") && shows("Последни посещения"));
        // The expected line joins the event title, the first check-in's date from state and a
        // fixed time taken from the server's data.
        assertTrue(shows("Хатха йога - " + vm.uiState.getValue().account.checkIns.get(0).eventDate + " 18:00"));
        // "Refresh" is an icon's content description, matched because shown falls back to it for
        // non-text views.
        tap("Refresh");
        tap("Виняса флоу");
        assertNotNull(find(dialog(), "Преглед на събитие"));
        // The overview lists the event's registered clients, two here.
        assertNotNull(find(dialog(), "Клиенти - 2"));
        assertNotNull(find(dialog(), "Елена Георгиева"));
        // The system back press closes the overview and clears adminEvent in the state, not only
        // the view.
        activity.onBackPressed();
        settle();
        assertNull(vm.uiState.getValue().adminEvent);
        assertFalse(shows("Преглед на събитие"));
    }

    @Test
    public void theEventOverviewCountsPlacesAndShowsNoLimit() throws Exception {
        start();
        signIn("admin", "studio123", true);
        tap("Събития");
        assertTrue(shows("2 от 2 записани"));
        tap("Виняса флоу");
        // count reads the number above each label: a full class of two shows 2 registered and 0
        // free.
        assertEquals("2", count(dialog(), "записани"));
        assertEquals("0", count(dialog(), "свободни"));
        activity.onBackPressed();
        settle();
        tap("Йога нидра");
        // An event without a limit shows "без лимит" in place of free places, counts a cancelled
        // registration separately and marks that client in the list.
        assertNotNull(find(dialog(), "без лимит"));
        assertEquals("1", count(dialog(), "отказали се"));
        assertNotNull(find(dialog(), "Отказал се"));
    }

    @Test
    public void clientsAreSearchedOpenedAndTheirCardsIssuedReissuedAndCancelled() throws Exception {
        start();
        signIn("admin", "studio123", true);
        tap("Клиенти");
        assertTrue(shows("Петя Димитрова"));
        // The search runs only on tapping "Търси", after which the other clients drop out of the
        // list.
        type("Име, имейл или телефон", "Елена");
        tap("Търси");
        assertFalse(shows("Петя Димитрова"));
        tap("Елена Георгиева");
        // The left arrow in the client dialog changes the visits for a new card; after this one
        // tap it reads 7, and the card issued below has 7 visits.
        tap(find(dialog(), "KeyboardArrowLeft"));
        assertNotNull(find(dialog(), "Нова карта: 7 посещения"));
        tap("Издай нова карта");
        // Issuing appends a pass, so the new card sits at index 1 after the client's existing one.
        assertEquals(2, vm.uiState.getValue().adminClient.passes.size());
        assertTrue(shows("Използвани 0 от 7, остават 7 - до " + vm.uiState.getValue().adminClient.passes.get(1).expiresAt));
        // The buttons of the new card, the last one.
        tap(find(dialog(), "Анулирай"));
        // Cancelling keeps the pass but clears active, and its line gains the " - анулирана"
        // suffix; reissuing sets active again.
        assertFalse(vm.uiState.getValue().adminClient.passes.get(1).active);
        assertTrue(shows("Използвани 0 от 7, остават 7 - до " + vm.uiState.getValue().adminClient.passes.get(1).expiresAt + " - анулирана"));
        tap(find(dialog(), "Преиздай"));
        assertTrue(vm.uiState.getValue().adminClient.passes.get(1).active);
        // "Готово" closes the client dialog and clears adminClient.
        tap("Готово");
        assertNull(vm.uiState.getValue().adminClient);
        assertFalse(shows("Нова карта: 7 посещения"));
    }

    @Test
    public void emptyListsShowTheirEmptyStates() {
        // A plain Activity hosts the ActionOwner, so no view model or server is involved and only
        // the helpers' own output is seen.
        ActionOwner owner = new ActionOwner(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        owner.setContent((c, changed) -> {
            ActionOwner composer = (ActionOwner) c;
            SharedHelpers.showPassList(new ArrayList(), composer, 0);
            SharedHelpers.showEventList(new ArrayList(), false, MeasurePolicies.NO_REGISTER, MeasurePolicies.NO_CANCEL, null, composer, 0, 16);
            return Unit.INSTANCE;
        });
        List<String> texts = new ArrayList<>();
        // Texts are gathered before dispose; the assertion checks the headings and empty messages
        // of both lists.
        for (UiNode node : nodes(owner)) {
            texts.add(node.text);
        }
        owner.dispose();
        assertTrue(texts.containsAll(Arrays.asList("Моята карта", "Няма издадени карти", "Събития", "Няма предстоящи събития")));
    }

    @Test
    public void eventListFollowsClickable() {
        ActionOwner owner = new ActionOwner(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        // A single entry with blank texts is enough, since the test only checks whether its card
        // gets a click handler.
        List<EventEntry> entries = List.of(new EventEntry(1, "Йога", "", "", "", "", "", "", 0, 10, 10, null, "", "", null, false, false,
                new ArrayList<>()));
        // An array cell lets the lambda read a value the test changes after the content is set.
        boolean[] clickable = {false};
        owner.setContent((c, changed) -> {
            SharedHelpers.showEventList(entries, clickable[0], MeasurePolicies.NO_REGISTER, MeasurePolicies.NO_CANCEL, event -> Unit.INSTANCE,
                    (ActionOwner) c, 0, 0);
            return Unit.INSTANCE;
        });
        // The first composition ran with clickable false; invalidating and idling the looper
        // recomposes with true.
        clickable[0] = true;
        owner.invalidate(null, null);
        idle(0);
        List<UiNode> nodes = nodes(owner);
        owner.dispose();
        // A CARD node with onClick set shows the list follows clickable on recomposition, not only
        // on its first composition.
        assertTrue(nodes.stream().anyMatch(node -> node.kind == UiNode.CARD && node.onClick != null));
    }
}
