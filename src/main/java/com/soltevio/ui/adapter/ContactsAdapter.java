/*
 * RecyclerView adapter that shows contacts as rows with a name, a marker shown only for isViking
 * contacts and a round avatar loaded by Picasso. Clicking a row posts a ContactClickedEvent on the
 * Otto bus. It also gives the fast scroller a one-letter bubble text for each position. The bus
 * and Picasso are injected from the application's UiGraph in the constructor.
 */
package com.soltevio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.soltevio.api.manager.ContactManager;
import com.soltevio.ui.CircleTransform;
import com.soltevio.ui.R;
import com.soltevio.ui.UiInjector;
import com.soltevio.ui.event.ContactClickedEvent;
import com.soltevio.ui.lollipop_contacts_recyclerview_fast_scroller.BubbleTextGetter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> implements BubbleTextGetter{

    @Inject Bus mBus;
    @Inject Picasso mPicasso;
    /**
     * Starts as an empty list so getItemCount returns 0 until setData is called.
     */
    private List<ContactManager.Contact> mContacts = Collections.emptyList();
    private final CircleTransform mTransform;

    public ContactsAdapter(Context context) {
        super();
        ((UiInjector) context.getApplicationContext()).getUiGraph().inject(this);
        mTransform = new CircleTransform();
    }

    public void setData(List<ContactManager.Contact> contacts) {
        // The list is kept as given rather than copied, so any later change to it needs another
        // setData call to refresh the rows.
        mContacts = contacts;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        final ContactManager.Contact contact = mContacts.get(position);
        vh.name.setText(contact.name);
        vh.viking.setVisibility(contact.isViking ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(contact.avatarThumbnail)) {
            // Views are recycled, so a pending load for the row's previous contact is cancelled to
            // stop it replacing the default avatar.
            mPicasso.cancelRequest(vh.avatar);
            vh.avatar.setImageResource(R.drawable.default_avatar);
        } else {
            mPicasso.load(contact.avatarThumbnail)
                    .transform(mTransform)
                    .error(R.drawable.default_avatar)
                    .into(vh.avatar);
        }

        // The listener captures this row's contact, so a rebound row gets a new listener with its
        // new contact.
        vh.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBus.post(new ContactClickedEvent(contact));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContacts.size();
    }

    @Override
    public String getTextToShowInBubble(int position) {
        String name = mContacts.get(position).name;
        // Gives the first character of the name, for example "Anna" shows "A"; a null or empty
        // name gives "".
        return TextUtils.isEmpty(name) ? "" : name.substring(0, 1);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;

        public View root;

        public TextView name;

        public View viking;

        public ViewHolder(View v) {
            super(v);
            root = v.findViewById(R.id.root);
            name = (TextView) v.findViewById(R.id.name);
            viking = v.findViewById(R.id.viking);
            avatar = (ImageView) v.findViewById(R.id.avatar);
        }

    }

}
