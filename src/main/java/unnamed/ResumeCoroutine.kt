package unnamed

/**
 * Suspends until the syncer finishes; its exceptions reach the caller.
 */
internal suspend fun runSync(controller: AppController) {
    controller.app.syncer.sync()
}

internal suspend fun runLoad(controller: AppController) {
    controller.app.loader.load()
}
