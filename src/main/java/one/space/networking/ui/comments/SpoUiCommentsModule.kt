/*
 * Keeps a local Room store of comments in step with the backend while the module is started. init
 * stores the client, registers an observer for incoming posting events, then runs a stop/start
 * cycle against the lifecycle from the client config. Starting adds a connection observer and
 * subscribes to posting events, and stopping removes both. Each reconnect or posting event fetches
 * every scope's comments and replaces the stored set.
 */
package one.space.networking.ui.comments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.room.Room
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import one.space.networking.core.SpoClient
import one.space.networking.events.websocket.message.events.IncomingPostingEventMessage
import one.space.networking.events.websocket.message.subscription.model.Subscription
import one.space.networking.events.websocket.message.subscription.model.posting.PostingEventSubscription
import one.space.networking.module.SpoModule
import one.space.networking.ui.comments.persistance.CommentRepository
import one.space.networking.ui.comments.persistance.room.CommentRepositoryRoom
import one.space.networking.ui.comments.persistance.room.MyRoomDatabase

class SpoUiCommentsModule : SpoModule(), LifecycleObserver {

  private lateinit var spoClient: SpoClient
  private var subscriptionList: List<Subscription> = listOf(
    PostingEventSubscription(
      eventType = listOf(),
      spaceKey = listOf(),
      contexts = listOf(),
      types = listOf()
    )
  )
  private var lifecycle: Lifecycle? = null

  /**
   * Set between onStart and onStop, so a lifecycle's ON_START after an explicit start neither
   * registers nor loads a second time.
   */
  private var started = false

  /**
   * Built lazily on first use, so spoClient is already set by init; the instanceId in the file
   * name gives each client instance its own database.
   */
  internal val commentRepository: CommentRepository by lazy {
    CommentRepositoryRoom(
      Room
        .databaseBuilder(
          spoClient.config.context,
          MyRoomDatabase::class.java,
          "SpoNetworkingDatabase_ui_comments_${spoClient.config.instanceId}"
        )
        .allowMainThreadQueries()
        .addMigrations(MyRoomDatabase.MIGRATION_0_1)
        .fallbackToDestructiveMigration()
        .build()
    )
  }
  private val connectionObserver = { connected: Boolean ->
    if (connected) {
      loadCommentsFromBackend()
    }
  }


  /**
   * Stopping first clears started, so the following onStart registers again under the current
   * config and lifecycle.
   */
  override fun onSpoClientConfigUpdate() {
    onStop()
    setLifecycle(spoClient.config.lifecycle)
    onStart()
  }


  /**
   * The observer moves only when the lifecycle object changes, so applying the same lifecycle
   * again does not add this observer twice.
   */
  private fun setLifecycle(lifecycle: Lifecycle?) {
    if (this.lifecycle != lifecycle) {
      this.lifecycle?.removeObserver(this)
      lifecycle?.addObserver(this)
    }
    this.lifecycle = lifecycle
  }

  override fun init(spoClient: SpoClient) {
    this.spoClient = spoClient
    spoClient.events().addOnEventObserver(IncomingPostingEventMessage::class.java) {
      loadCommentsFromBackend()

    }
    onSpoClientConfigUpdate()
  }


  private fun loadCommentsFromBackend() {
    GlobalScope.launch {
      spoClient
        .scope()
        .getScopes()
        .scopes
        ?.let { scopeList ->
          val scopeKeyList = scopeList.map { it.scopeKey }
          val commentList = scopeKeyList.map { scopeKey ->
            spoClient.comments(scopeKey).getAllComments().comments
          }
          // A non-empty flattened list replaces the store. For example, scopes returning null and
          // [] give one non-null list, so the store is cleared. If every scope returns null, the
          // stored comments are kept.
          commentList
            .filterNotNull()
            .flatten()
            .takeIf { it.isNotEmpty() }
            ?.also {
              commentRepository.set(it)
            }
            // Clear stored comments when the backend answered but returned no comments
            ?: commentList.filterNotNull().size.takeIf { it > 0 }?.run {
              commentRepository.set(listOf())
            }
        }
    }

  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  internal fun onStart() {
    // Guards against an ON_START before init and against registering twice.
    if (!this::spoClient.isInitialized || started) {
      return
    }
    started = true
    spoClient.addConnectionStateObserver(true, connectionObserver)
    spoClient.events().subscribe(subscriptionList)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  internal fun onStop() {
    started = false
    spoClient.removeConnectionStateObserver(connectionObserver)
    spoClient.events().unsubscribe(subscriptionList.map { it.subscriptionIdent })
  }
}
