/*
 * Contract for saving one chat entry, deleting one, and reading back every stored chat.
 */
package com.zalvovan.emanthusproapp.data.database;

import com.zalvovan.emanthusproapp.data.database.entities.ChatEntity;

import java.util.List;

public interface ProviderDao {

    void insertChat(ChatEntity chatEntity);

    void deleteChat(ChatEntity chatEntity);

    List<ChatEntity> getAllChats();


}
