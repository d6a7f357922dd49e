/*
 * Turns profile submenu entities into MenuItem trees. toMenuItems maps each entity in order and
 * keeps only the non-null results. toMenuItem picks an action from the entity's action-type
 * string, maps the entity's fallback instead when the string is unknown, and maps children by
 * calling toMenuItems again, so the two methods recurse through both the child lists and the
 * fallback chain.
 */
package app.profile;

import app.profile2.ProfileEntity;
import app.profile3.MenuItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MenuItemMapper {
    /**
     * Elements are cast to SubmenuItemEntity, and any other element type throws
     * ClassCastException; entities that map to null are dropped, so the result can be shorter than
     * the input.
     */
    public static ArrayList toMenuItems(ArrayList entities_) {
        ArrayList list = new ArrayList();
        Iterator iterator = entities_.iterator();
        while (iterator.hasNext()) {
            Object item = toMenuItem((ProfileEntity.SubmenuItemEntity) iterator.next());
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static MenuItem toMenuItem(ProfileEntity.SubmenuItemEntity entity_) {
        MenuItem.Action type;
        String actionType = entity_.getActionType();
        // Switching on a null action type throws NullPointerException; matching is exact and
        // case-sensitive.
        switch (actionType) {
            case "native_coupon_center":
                type = MenuItem.Action.CouponsCenter;
                break;
            case "native_container":
                type = MenuItem.Action.MenuItems;
                break;
            case "native_invoices":
                type = MenuItem.Action.Invoices;
                break;
            case "native_change_theme":
                type = MenuItem.Action.ChangeTheme;
                break;
            case "url":
                type = MenuItem.Action.Url;
                break;
            case "authorized_url":
                type = MenuItem.Action.AuthorizedUrl;
                break;
            case "native_logout":
                type = MenuItem.Action.Logout;
                break;
            case "nonwhitelisted_url":
                type = MenuItem.Action.NonWhitelistedUrl;
                break;
            case "native_notifications":
                type = MenuItem.Action.Notifications;
                break;
            case "native_easypay":
                type = MenuItem.Action.PaymentMethods;
                break;
            case "native_chat":
                type = MenuItem.Action.Chat;
                break;
            case "native_phone":
                type = MenuItem.Action.Phone;
                break;
            default:
                type = null;
                break;
        }
        // For an unknown type, the fallback is mapped in its place with its own link, label and
        // children; for example, an unrecognised type whose fallback has "url" yields a Url item,
        // and with no fallback the result is null.
        if (type == null) {
            ProfileEntity.SubmenuItemEntity fallback = entity_.getFallback();
            return fallback != null ? toMenuItem(fallback) : null;
        }
        List items = entity_.getItems();
        // The children are copied into a new ArrayList before mapping; children that map to null
        // are left out.
        ArrayList items2 = items != null ? toMenuItems(new ArrayList(items)) : null;
        // Absent children are replaced by CollectionsKt.emptyList() rather than passed through as null.
        List menuItems = items2 == null ? CollectionsKt.emptyList() : items2;
        return new MenuItem(type, entity_.getLink(), entity_.getIcon(), entity_.getLabel(), menuItems);
    }
}
