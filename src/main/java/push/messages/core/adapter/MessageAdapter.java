package push.messages.core.adapter;

import android.content.Context;

import java.util.List;

import app.core.base.helper.TitleAdapter;
import push.messages.core.model.MessageItem;

/** The inbox. */
public class MessageAdapter extends TitleAdapter<MessageItem> {
    public MessageAdapter(Context context, List<MessageItem> items) {
        super(context, items);
    }

    @Override
    protected String title(MessageItem item) {
        return item.getTitle();
    }
}
