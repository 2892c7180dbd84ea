/*
 * Draws and drives the sign-in form, with one class serving three roles chosen by how it is called
 * and by its kind. As a list builder it adds one item: a copy of itself with kind 2. That copy's
 * content call lays out the title, a row of two role chips, the user-name and password fields, a
 * hint line and the button. The button's action is another copy with kind 3, whose perform marks
 * the form as pressed and calls onSubmit. Every copy shares the same role, username, password and
 * submitting observables, so what the fields write is what perform reads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;

// The sign-in form. Kind 1: the list body, which holds the form (kind 2: title, role chips, user name and password,
// the hint for an empty field, the button). Kind 3: the button's click, which signs in once both fields are filled.
public final class FormContent implements MeasurePolicy, LambdaBody, ActionProvider {
    public final SubmitCallback onSubmit;
    /**
     * Passed negated to both fields and to the button, and it picks the button's label.
     */
    public final boolean busy;
    public final ObservableValue role;
    public final ObservableValue username;
    public final ObservableValue password;
    // Set by the first press of the button: from then on an empty field is pointed out.
    public final ObservableValue submitting;
    public final int kind;

    public FormContent(SubmitCallback onSubmit, boolean busy, ObservableValue role, ObservableValue username, ObservableValue password,
            ObservableValue submitting, int kind) {
        this.onSubmit = onSubmit;
        this.busy = busy;
        this.role = role;
        this.username = username;
        this.password = password;
        this.submitting = submitting;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((EventScreenState) scope).item(new FormContent(onSubmit, busy, role, username, password, submitting, 2));
        return Unit.INSTANCE;
    }

    @Override
    public Object perform() {
        // Set before the check, so a press with an empty field still turns on the hint under the
        // fields.
        submitting.setValue(Boolean.TRUE);
        // Only the user name is trimmed; the password goes out as typed. A name of "  " becomes ""
        // and blocks the call, while a password of spaces counts as filled.
        String login = ((String) username.getValue()).trim();
        String secret = (String) password.getValue();
        // For example, name " a " and password "x" call onSubmit with "a", "x" and the current
        // role. A press with either part empty only sets submitting.
        if (!login.isEmpty() && !secret.isEmpty()) {
            onSubmit.invoke(login, secret, (String) role.getValue());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // Bit 0 of changed, and whether the bits under 0x11 differ from 16; changed 16 gives (0,
        // false).
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            SelectorObject empty = RememberMarkers.EMPTY;
            TextKit.text("Добре дошли", null, Palette.text, Scaffolds.sp(28), FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null,
                    actionOwner, 1597446, 0, 262058);
            TextKit.text("Влез в профила си", TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 20.0F, 5),
                    Palette.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 54, 0, 262136);
            // Two chips side by side, 10 apart, centred vertically across the full width. The node
            // steps below create or reuse that row node, then set its policy, locals, key hash and
            // modifier.
            RowPolicy rowPolicy = Rows.policy(new Spacing(10.0F, new MiscKit(0)), UiConstants.centerVertically, actionOwner, 54);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner, Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F));
            actionOwner.startReusableNode();
            // A new node is created while inserting; otherwise the existing one is reused. Either
            // way, the setters that follow bring it up to date.
            if (actionOwner.inserting) {
                actionOwner.createNode(NodeSetters.constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, rowPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
            InlineHelpers.updateKeyHash(keyHash, actionOwner, NodeSetters.setCompositeKeyHash, actionOwner, NodeSetters.onAttach);
            NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
            String selectedRole = (String) role.getValue();
            // Each rememberedValue call reads the next remembered slot, so these calls must keep
            // their order. A chip setter is created only while its slot is still EMPTY and is
            // reused as is afterwards.
            Object cachedClient = actionOwner.rememberedValue();
            if (cachedClient == empty) {
                // A setter that puts "client" into role. The chip shows as selected when role
                // already holds that string, and the admin chip below does the same with "admin".
                cachedClient = new StateSetter(role, "client", 3);
                actionOwner.updateRememberedValue(cachedClient);
            }
            SharedHelpers.showRoleChip("Клиент", selectedRole.equals("client"), new WeightModifier(1.0F, true), (ActionProvider) cachedClient,
                    actionOwner, 6);
            Object cachedAdmin = actionOwner.rememberedValue();
            if (cachedAdmin == empty) {
                cachedAdmin = new StateSetter(role, "admin", 3);
                actionOwner.updateRememberedValue(cachedAdmin);
            }
            SharedHelpers.showRoleChip("Екип", selectedRole.equals("admin"), new WeightModifier(1.0F, true), (ActionProvider) cachedAdmin,
                    actionOwner, 6);
            // end(true) closes the row node opened by startReusableNode, so both chips sit inside
            // it and the fields below do not.
            actionOwner.end(true);
            Object cachedUsername = actionOwner.rememberedValue();
            if (cachedUsername == empty) {
                cachedUsername = new StateSetter(username, 1);
                actionOwner.updateRememberedValue(cachedUsername);
            }
            Lists.textField((String) username.getValue(), (MeasurePolicy) cachedUsername,
                    Sizes.fillMaxWidth(TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F), !busy,
                    null, SharedHelpers.rememberLambda(-1986441000, new ContentLambda(10, "Потребителско име или имейл"), actionOwner), null,
                    null, null, null, true, 1, 1, Shapes.rounded(16.0F), null, actionOwner, 0, 0);
            Object cachedPassword = actionOwner.rememberedValue();
            if (cachedPassword == empty) {
                cachedPassword = new StateSetter(password, 2);
                actionOwner.updateRememberedValue(cachedPassword);
            }
            // The password is shown masked with the usual bullet.
            Lists.textField((String) password.getValue(), (MeasurePolicy) cachedPassword,
                    Sizes.fillMaxWidth(TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), !busy,
                    null, SharedHelpers.rememberLambda(-284989606, new ContentLambda(10, "Парола"), actionOwner), null, null, '\u2022', null,
                    true, 1, 1, Shapes.rounded(16.0F), null, actionOwner, 0, 0);
            // The hint appears only after a first press and only while a field is empty. The name
            // counts as empty when blank and the password only when it has no characters, matching
            // the trim in perform.
            if ((Boolean) submitting.getValue() && (StringsKt.isBlank((String) username.getValue())
                    || ((String) password.getValue()).isEmpty())) {
                // Each branch opens a replace group with its own key, so the hint and its absence
                // are told apart; the shared end(false) below closes whichever group was opened.
                actionOwner.startReplaceGroup(-1847456881);
                TextKit.text("Въведи потребителско име и парола.",
                        TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0F, 10.0F, 0.0F, 0.0F, 13), CoreUi.color(4289930782L), 0L,
                        null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 54, 0, 262136);
            } else {
                actionOwner.startReplaceGroup(-324187610);
            }
            actionOwner.end(false);
            // The click action is rebuilt whenever onSubmit is a different instance, so the button
            // calls the current callback rather than one captured earlier.
            boolean submitInvalid = actionOwner.changedInstance(onSubmit);
            Object cachedSubmit = actionOwner.rememberedValue();
            if (submitInvalid || cachedSubmit == empty) {
                cachedSubmit = new FormContent(onSubmit, busy, role, username, password, submitting, 3);
                actionOwner.updateRememberedValue(cachedSubmit);
            }
            CoreUi.button((ActionProvider) cachedSubmit, Sizes.height(Sizes.fillMaxWidth(
                    TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F), 54.0F), !busy,
                    Shapes.rounded(16.0F), null, null, null, null,
                    SharedHelpers.rememberLambda(1922895273, new ContentLambda(10, busy ? "Влизане..." : "Вход"), actionOwner), actionOwner,
                    805306416, 496);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
